#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar/{main,test}/*.aar
# into things javac/kotlinc/Robolectric can use:
#   1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (main) / target/test-classes (test)
#   2. one aapt run over app res + every AAR's res -> R.java for the app AND every library package
#      (--extra-packages, same ids) into target/generated-sources/aapt, and a resource APK
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: Debian packages aapt + android-framework-res (apt-get install aapt android-framework-res), unzip.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
AAPT=${AAPT:-aapt}
APP_PACKAGE=${APP_PACKAGE:-com.brateto.filmpourtous}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() {  # extract <jar> <destdir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

STAMP=$T/android/.prepared
mkdir -p "$T/android" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
# skip when no AAR, res file or manifest changed since the last successful run
if [ -f "$STAMP" ] && [ -f "$T/generated-sources/aapt/${APP_PACKAGE//.//}/R.java" ] && [ -d "$T/classes/androidx" ] && \
   [ -z "$(find "$T"/aar/*/*.aar "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: up to date"; exit 0
fi

# 0. explode each AAR (copied by maven-dependency-plugin to target/aar/{main,test}/*.aar;
#    the test copy holds every AAR on the test class path, so skip those already in main)
rm -rf "$T"/aar/main/*/ "$T"/aar/test/*/
# public android:attr names known to the framework-res.apk aapt compiles against (API 29)
FW_ATTRS=$T/android/framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null | \
  sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_0-9]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
for scope in main test; do
  for a in "$T"/aar/$scope/*.aar; do
    [ -f "$a" ] || continue
    [ "$scope" = test ] && [ -f "$T/aar/main/$(basename "$a")" ] && continue
    d=${a%.aar}; mkdir -p "$d"
    extract "$a" "$d"
    # aapt (v1) does not know the <id name="x"/> shorthand that AGP 8 writes into AAR values.xml, and
    # Debian's framework-res.apk is API 29, which lacks android:lStar (API 31, used by androidx.core)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
      # style items that set android: attrs newer than API 29 (e.g. core-splashscreen's values-v31
      # android:windowSplashScreen*) cannot be compiled against Debian's framework-res: drop those
      # items (they may span several lines). The app-namespace twins of these attrs stay.
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        BEGIN { %ok = map { chomp; ($_ => 1) } `cat '"$FW_ATTRS"'`; }
        s{\s*<item\s+name="android:(\w+)"\s*>.*?</item>}{ $ok{$1} ? $& : "" }gse'
    fi
  done
done

# 1. classes
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for d in "$T"/aar/$scope/*/; do
    [ -d "$d" ] || continue
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
  done
done

# 2. resources: app first (highest priority), then libraries
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "$d" ] || continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/aapt" \
  --output-text-symbols "$T/android" \
  -F "$T/android/resources.ap_"

# android:lStar was stripped above: keep the field androidx.core's ColorStateListInflaterCompat reads,
# aliased to the app-namespace lStar index of the same styleable
for r in $(grep -rl 'ColorStateListItem_lStar = ' "$T/generated-sources/aapt"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || \
    sed -i 's/^\( *\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' "$r"
done

# 3. Robolectric config (same keys the Android Gradle plugin writes)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
touch "$STAMP"
echo "android-prepare: $(ls -d "$T"/aar/*/*/ | wc -l) AARs, R for $APP_PACKAGE + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
