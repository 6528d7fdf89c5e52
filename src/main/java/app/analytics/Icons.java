/*
 * Defines icons as static ImageVector constants. They are created once during class initialization
 * in declaration order, with playIcon assigned last in the static block. Most are outline icons
 * from Widgets.strokeIcon, each given a name, one or more SVG path strings and a float. That float
 * is 2.2 for most, 3.0 for checkIcon and 2.0 for ticketIcon and wifiOffIcon. playIcon is parsed
 * with PathParser and filled with opaque white instead. The class is abstract and holds only
 * static members, so it cannot be instantiated directly.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import app.compat.JavaBridge;
import components.Widgets;
import kotlin.collections.EmptyList;

public abstract class Icons {

    /**
     * Two half-circle arcs from (18,11) to (4,11) and back draw a circle of radius 7 centred at
     * (11,11). The second path is the handle from (20,20) to (16.5,16.5).
     */
    public static final ImageVector searchIcon = Widgets.strokeIcon("search",
            new String[]{
                    "M18,11a7,7 0 1,1 -14,0a7,7 0 1,1 14,0",
                    "m20 20-3.5-3.5"}, 2.2f);

    public static final ImageVector closeIcon = Widgets.strokeIcon("close",
            new String[]{
                    "M18 6 6 18M6 6l12 12"}, 2.2f);

    public static final ImageVector backIcon = Widgets.strokeIcon("back",
            new String[]{
                    "M15 18l-6-6 6-6"}, 2.2f);

    public static final ImageVector shareIcon = Widgets.strokeIcon("share",
            new String[]{
                    "M4 12v7a1 1 0 0 0 1 1h14a1 1 0 0 0 1-1v-7",
                    "M12 3v12",
                    "m7 8 5-5 5 5"}, 2.2f);

    public static final ImageVector downIcon = Widgets.strokeIcon("down",
            new String[]{
                    "M12 4v11",
                    "m7 10 5 5 5-5",
                    "M5 20h14"}, 2.2f);

    public static final ImageVector homeIcon = Widgets.strokeIcon("home",
            new String[]{
                    "M3 10.5 12 3l9 7.5",
                    "M5 9.5V20h14V9.5"}, 2.2f);

    public static final ImageVector checkIcon = Widgets.strokeIcon("check",
            new String[]{
                    "M5 12l5 5L20 7"}, 3.0f);

    public static final ImageVector bellIcon = Widgets.strokeIcon("bell",
            new String[]{
                    "M6 8a6 6 0 0 1 12 0c0 7 3 9 3 9H3s3-2 3-9",
                    "M10.3 21a1.94 1.94 0 0 0 3.4 0"}, 2.2f);

    public static final ImageVector ticketIcon = Widgets.strokeIcon("ticket",
            new String[]{
                    "M3 9a2 2 0 0 0 0 6v3a1 1 0 0 0 1 1h16a1 1 0 0 0 1-1v-3a2 2 0 0 0 0-6V6a1 1 0 0 0-1-1H4a1 1 0 0 0-1 1z",
                    "M14 5v2M14 11v2M14 17v2"},
            2.0f);

    public static final ImageVector wifiOffIcon = Widgets.strokeIcon("wifiOff",
            new String[]{
                    "M2 2l20 20",
                    "M8.5 16.5a5 5 0 0 1 7 0",
                    "M5 12.9a10 10 0 0 1 5.2-2.8",
                    "M19 12.9a10 10 0 0 0-2.3-1.7"}, 2.0f);

    public static final ImageVector playIcon;

    static {
        ImageVector.Builder builder =
                    JavaBridge.vectorBuilder("play", 24f, 24f);

        PathParser pathParser = new PathParser();
        // The path is a closed triangle: it starts at (8,5.5), goes down 13 to (8,18.5), then to
        // (19,12) and back.
        pathParser.parsePathString("M8 5.5v13l11-6.5z");

        // pathParser.toNodes is read after the path string is added. Any non-null value that is not an
        // ArrayList fails this cast.
        List paths =
                ((ArrayList) pathParser.toNodes());

        // A null path list is replaced by EmptyList.INSTANCE, so the builder is always given a list.
        JavaBridge.addPath(builder,
                paths == null
                        ? EmptyList.INSTANCE
                        : paths, JavaBridge.solidColor(ColorKt.Color(0xFFFFFFFF)), null, 0.0f, 0, 0, 16374);

        // build runs after the path is added, so playIcon includes the triangle.
        playIcon = builder.build();
    }
}
