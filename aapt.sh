#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aar: their classes go to target/classes
# (test scope: target/test-classes). Then one aapt run makes R for the app and for each library
# package, and target/resources.ap_, the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-unpacked
mkdir -p $T/aar-unpacked $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=()
packages=()
for aar in $T/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$T/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    if [ "$scope" != test ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt v1 knows no <id name="…"/> tag in values; it takes <item type="id" name="…"/>.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
