#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies has put the AARs in target/aar/main and target/aar/test:
# unpacks their classes (main ones into target/classes, test ones into target/test-classes) and runs Debian's
# aapt over the app's and the main libraries' resources, making target/app.ap_ and the libraries' R classes.
set -euo pipefail
t=target
rm -rf $t/aar/x
mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in $t/aar/main/*.aar $t/aar/test/*.aar; do
    n=$(basename "$a" .aar)
    out=$t/classes
    if [[ $a == $t/aar/test/* ]]; then
        [ -e $t/aar/main/$n.aar ] && continue
        out=$t/test-classes
    fi
    d=$t/aar/x/$n
    unzip -qo "$a" -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
    if [ $out = $t/classes ] && [ -d $d/res ]; then
        # aapt v1 knows no <id name="x"/> shorthand
        find $d/res -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
        res+=(-S $d/res)
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    fi
done
rm -f $t/app.ap_
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -M src/main/AndroidManifest.xml \
    "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_
[ -s $t/app.ap_ ]
# the committed R.java is the app's R; res/values/public.xml pins each resource to its id there
rm $t/generated-sources/r/com/evterio/mods/apk/R.java
