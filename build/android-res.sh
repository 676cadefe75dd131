#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied, puts their classes where kotlinc, javac and
# Surefire see them, and links the app's, the stand-ins' and the libraries' resources with
# Debian's aapt: com.gartenix.R, one small R per library package, and the resource apk and
# test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r" "$target/generated-sources/lib-r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" \
    "$target/generated-sources/r" "$target/generated-sources/lib-r"

unpack() { # $1: folder of AARs, $2: where their classes go
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=$unpacked/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt v1 does not take three aapt2-era forms that these libraries use.
res_args=(-S "$root/src/main/res" -S "$root/stubs/res")
for res in "$unpacked"/*/res; do
    find "$res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
    find "$res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --output-text-symbols "$target" \
    -F "$target/resources.ap_"

# One R a library package, holding the library's own names with the app's values. The stand-ins'
# packages that the view bindings read R from get every id.
packages=(com.onesignal com.applovin.sdk com.jirbo.adcolony)
for dir in "$unpacked"/*; do
    [ -s "$dir/R.txt" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview.R is part of the sources, with its own values.
    [ "$package" = androidx.cardview ] && continue
    packages+=("$package:$dir/R.txt")
done
python3 "$root/build/library_r.py" "$target/R.txt" "$target/generated-sources/lib-r" "${packages[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.gartenix
PROPS
