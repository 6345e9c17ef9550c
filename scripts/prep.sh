#!/usr/bin/env bash
# Unpacks the AAR dependencies (jetifying arouter-api and refresh-layout-kernel), rewrites what Debian's aapt v1
# cannot read, compiles all resources into R classes and a resource APK, and lists the sources in the build.
set -e
out=$1; base=$(pwd)
mkdir -p "$out/classes"
cd "$out/aar"
pkgs=""; res=""
JJ=$(ls "$out"/tools/jarjar-*.jar "$out"/tools/asm-*.jar | tr '\n' ':')
for f in *.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true
    case "$d" in arouter-api*|refresh-layout-kernel*)
      java -cp "$JJ" org.pantsbuild.jarjar.Main process "$base/scripts/jetify-rules.txt" "$d/classes.jar" "$d/jetified.jar" && mv "$d/jetified.jar" "$d/classes.jar";;
    esac
    if [ -d "$d/res/values" ]; then
      sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' "$d"/res/values/*.xml
    fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    res="$res -S $out/aar/$d/res"
    [ "$p" = androidx.cardview ] || pkgs="$pkgs:$p"
  fi
done
cd "$base"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "${pkgs#:}:com.android.baselibrary:com.tuya.sdk.log"
# Sources in the build: everything under the source roots but the files build-excludes.txt keeps out.
{ for root in src/main/java stubs/java; do
    [ -d $root ] && (cd $root && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##' | grep -vxF -f "$base/build-excludes.txt" | sed "s#^#$base/$root/#")
  done
  echo "$out/generated-sources/r"; } > "$out/sources.txt"
# Ant expands "$$" in an excludes file, so javac's copy matches any character there.
tr '$' '?' < build-excludes.txt > "$out/javac-excludes.txt"
