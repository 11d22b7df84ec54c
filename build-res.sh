#!/usr/bin/env bash
# Called by Maven (generate-sources): puts the AARs' classes on the class paths, compiles the
# app's and the AARs' resources with Debian's aapt, and tells Robolectric where they are.
# Usage: build-res.sh FRAMEWORK_RES_APK   (run from the project folder)
set -euo pipefail
framework=$1
target=target
rm -rf "$target/aar" "$target/generated-sources/aapt" "$target/aapt"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aapt"

unpack() { # AAR, folder its classes go to
  local dir="$target/aar/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars-test/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

res_args=() packages=()
for dir in "$target"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know <id name="..."/> in values.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/aapt" --output-text-symbols "$target/aapt" -F "$target/aapt/resources.ap_"

# src/main/java holds these two R classes with their given ids.
rm -f "$target/generated-sources/aapt/com/brinotia/wooparoohelper/R.java" \
      "$target/generated-sources/aapt/com/google/android/play/corecommon/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/aapt/resources.ap_
android_custom_package=com.brinotia.wooparoohelper
EOF
