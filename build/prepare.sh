#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars: their classes go on the class path
# (test-only AARs into test-classes), and aapt makes R for the app and every library package.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r
res=() pkgs=(com.ralnoren.library com.chad.library)
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  out=$t/test-classes
  [[ -f $t/aars/main/$name.aar ]] && out=$t/classes
  [[ -f $dir/classes.jar ]] && unzip -qq -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || true
  [[ $out == $t/classes && -d $dir/res ]] && res+=(-S "$dir/res")
  if [[ $out == $t/classes && -s $dir/R.txt ]]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
