#!/usr/bin/env bash
# Does the Android build steps Maven has no plugin for: puts the AARs' classes on the classpath, makes
# R classes and target/resources.ap_ with Debian's aapt, writes BuildConfig, builds the app's native
# library with gcc and tells Robolectric where the resources are. Called by pom.xml (generate-sources).
set -euo pipefail
base_url=$1 version_name=$2
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target gen=$root/target/generated-sources/android
mkdir -p "$t/classes" "$t/aar" "$gen/sa/belrario/rahalapp" "$t/native" "$t/test-classes/com/android/tools"
packages=() res=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/$(basename "$aar" .aar)
  if [ ! -f "$t/classes/.aar-$name" ]; then
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 (Android 10) reads the libraries' resources after three mechanical fixes
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$t/classes/.aar-$name"
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
done
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$t/resources.ap_"
cat > "$gen/sa/belrario/rahalapp/BuildConfig.java" <<JAVA
package sa.belrario.rahalapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sa.belrario.rahalapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "$version_name";
  public static final String BASE_URL = "$base_url";
}
JAVA
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$t/native/libnative-lib.so" "$root/src/main/cpp/native-lib.c"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=sa.belrario.rahalapp\n' \
  "$t/resources.ap_" "$root/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
