#!/bin/sh
# Unpacks the support-library aars onto the class paths, makes R with Debian's aapt and the resource apk
# that Robolectric reads.  Usage: android-res.sh <basedir> <target>
set -e
BASE="$1"
T="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r"

unpack() { # <aar dir> <class output>
    for a in "$1"/*.aar; do
        [ -e "$a" ] || continue
        n=$(basename "$a" .aar)
        rm -rf "$T/aar/$n"
        unzip -q -o "$a" -d "$T/aar/$n"
        for j in "$T/aar/$n/classes.jar" "$T/aar/$n"/libs/*.jar; do
            [ -e "$j" ] && unzip -q -o "$j" -d "$2"
        done
        true
    done
}
unpack "$T/aar-main" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"
rm -rf "$T/aar-main" "$T/aar-test"

RES=""
PKGS=""
for d in "$T"/aar/*; do
    [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && RES="$RES -S $d/res"
    if [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/classes.jar" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        pp=$(echo "$p" | tr . /)
        if [ -n "$p" ] && unzip -p "$d/classes.jar" | grep -a -q "$pp/R\\$"; then
            PKGS="$PKGS:$p"
        fi
    fi
done
PKGS=${PKGS#:}

mkdir -p "$T/r-new"
rm -rf "$T/r-new"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" $RES \
    -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK" -J "$T/r-new" -F "$T/resources.ap_" ${PKGS:+--extra-packages $PKGS}

# copy an R.java only if it changed, so an unchanged build does not recompile everything
(cd "$T/r-new" && find . -name R.java) | while read f; do
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"
    cmp -s "$T/r-new/$f" "$T/generated-sources/r/$f" || cp "$T/r-new/$f" "$T/generated-sources/r/$f"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.norberex.shop
EOF
