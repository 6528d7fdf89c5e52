package content;

/** FptApp's companion object; it holds no member. */
public final class FptAppCompanion {
}
