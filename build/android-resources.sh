#!/usr/bin/env bash
# Build step for Maven (generate-sources): unpacks the AndroidX AARs that copy-dependencies
# put under target/aar, puts their classes on the class path, makes R for the app and the
# libraries with Debian's aapt, and writes the resource apk and the config Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar/unpacked
# The Kotlin files are copied afresh after this step, so that one left out is not compiled.
rm -rf "$target/kotlin-src"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# Unpacks each AAR of $1 and copies its jars' classes into $2.
unpack() {
  local from=$1 into=$2
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] || continue
      (cd "$into" && jar xf "$j")
    done
    rm -rf "$into/META-INF"
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

# aapt 1 reads library resources after three rewrites.
res_args=(-S "$root/src/main/res")
packages=()
for dir in "$work"/*/; do
  name=$(basename "$dir")
  [ -e "$target/aar/main/$name.aar" ] || continue
  if [ -d "$dir/res" ]; then
    fixed=$target/aar/res/$name
    rm -rf "$fixed" && mkdir -p "$fixed" && cp -r "$dir/res/." "$fixed/"
    find "$fixed" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]*\(name="android:\)#<attr \1#g' {} +
    find "$fixed" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$fixed")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.qadumq.rogwxgop
EOF
