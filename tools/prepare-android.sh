#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven fetched, jetifies
# dagger-android-support (built against the old support library), puts every AAR's classes on the
# class path (the compile output folder), undoes the relocation in the Kotlin Android Extensions
# plugin (built for the embeddable compiler), and links the app's and the AARs' resources with
# Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
shopt -s nullglob
cd "$OUT"
rm -rf aars && mkdir -p aars "$CLASSES" "$R_DIR"
for a in aar/*.aar; do
  n=$(basename "$a" .aar)
  unzip -qo "$a" -d "aars/$n"
done
for d in aars/dagger-android-support-*; do
  java -cp "$TOOLS_CP" "$BASE/tools/Jetify.java" "$d/classes.jar" "$d/jetified.jar"
  mv "$d/jetified.jar" "$d/classes.jar"
done
for j in aars/*/classes.jar aars/*/libs/*.jar; do
  unzip -qo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF'
done
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > tools/relocate.txt
java -cp "$TOOLS_CP" org.pantsbuild.jarjar.Main process tools/relocate.txt \
  tools/kotlin-android-extensions.jar tools/android-extensions.jar
res=() pkgs=()
for d in aars/*; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$R_DIR" -F "$OUT/../resources.ap_"
