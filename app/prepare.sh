#!/usr/bin/env bash
# Runs aapt v1 (R for the app and the library packages, and the resource apk that Robolectric
# loads), gathers the sources that the build compiles (src/main/java and stubs/java, less the
# files named in excluded.txt), and writes Robolectric's test_config.properties.
set -euo pipefail
top=$(cd "$1" && pwd)
target=$2
aar=$top/libs/target/aar
rm -rf "$target/generated-sources/r" "$target/sources" "$target/robolectric"
mkdir -p "$target/generated-sources/r" "$target/sources" "$target/robolectric/com/android/tools"

res=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res+=(-S "$top/stubs/res")
while read -r dir; do [ -n "$dir" ] && res+=(-S "$dir"); done < "$aar/res-dirs.txt"
packages=$(cat "$aar/packages.txt")
for list in "$top/app/r-packages.txt" "$top/stubs/packages.txt"; do
  extra=$( [ -f "$list" ] && grep -v '^#' "$list" | sed '/^$/d' | paste -sd: - || true)
  [ -n "$extra" ] && packages=$packages:$extra
done
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$top/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"

for src in "$top/src/main/java" "$top/stubs/java"; do
  [ -d "$src" ] || continue
  (cd "$src" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' \
    | grep -vxF -f <(grep -v '^#' "$top/app/excluded.txt" | sed '/^$/d'; echo '//none') \
    | while read -r f; do mkdir -p "$target/sources/$(dirname "$f")"; ln -sf "$src/$f" "$target/sources/$f"; done
done

cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.renlara.swdtgqdt
PROPS
