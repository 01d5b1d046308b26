#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars, puts their classes on the class path
# (main ones into TARGET/classes, test ones into TARGET/test-classes), links src/main/res with
# their resources through Debian's aapt, and tells Robolectric where the linked resources are.
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen"

res_dirs=()
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    values=$dir/res/values/values.xml
    if [ -f "$values" ]; then
      # aapt 1 takes neither <id name="x"/> nor a format on android: attributes.
      sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
             -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$values"
    fi
    [ "$scope" = main ] && [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:com.facebook.shimmer \
  -J "$gen" -F "$target/resources.ap_"
# The checked-in R.java is the app's R class.
rm -f "$gen/com/example/kontxrestm/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.kontxrestm
EOF
