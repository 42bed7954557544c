#!/bin/bash
# Compiles test sources against /tmp/testbase (see testbase.sh) and runs one test class with JUnit 4 under Robolectric.
# Usage: run-test.sh OUTDIR TestClassFQN file1.kt [file2.kt ...]     (OUTDIR: a private folder, e.g. /tmp/t-$NAME)
# Optional env:
#   MAIN="a.kt b.java ..."  main sources (edited, or not yet in the build) compiled first against the testbase and put
#                           before it on the class path (only these files; callers elsewhere are not recompiled).
#   RES=1                   rebuild the resource apk from /work/main/src/main/{res,AndroidManifest.xml,assets}
#                           (ids are pinned by public.xml, so compiled classes keep theirs).
#   TEST_JAVA_OPTS          extra JVM options (e.g. -Drobolectric.logging=stdout)
# At most 3 runs at once (memory is shared): the run waits for a free slot.
set -e
OUT=$1; CLS=$2; shift 2
B=/tmp/testbase; mkdir -p $OUT; rm -rf $OUT/classes $OUT/main-classes; mkdir -p $OUT/classes $OUT/main-classes
slot=""
while [ -z "$slot" ]; do
  for i in 1 2 3; do exec {fd}>/tmp/rt-slot.$i; if flock -n $fd; then slot=$i; break; fi; exec {fd}>&-; done
  [ -z "$slot" ] && sleep 10
done
KC() { java -Xmx3g -cp "/tmp/kc-stable/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xplugin=/tmp/plugins-stable/kotlin-compose-compiler-plugin-embeddable-2.4.21.jar "$@"; }
CP=$(cat $B/cp.txt):$B/classes
if [ -n "$MAIN" ]; then
  KC -module-name app -Xfriend-paths=$B/classes -opt-in=kotlin.ExperimentalStdlibApi -Xnullability-annotations=@android.annotation:warn -classpath "$CP" -d $OUT/main-classes $MAIN 2>&1 | grep -v "^warning" || true
  JF=$(for f in $MAIN; do case $f in *.java) echo $f;; esac; done)
  [ -n "$JF" ] && javac -nowarn -proc:none -d $OUT/main-classes -cp "$OUT/main-classes:$CP" $JF 2>&1 | grep -v "^Note" || true
  CP="$OUT/main-classes:$CP"
fi
TC=$B/test-classes
if [ "$RES" = 1 ]; then
  M=/work/main; rm -rf $OUT/res-gen $OUT/tc; mkdir -p $OUT/res-gen $OUT/tc/com/android/tools
  aapt package -f -m -M $M/src/main/AndroidManifest.xml -S $M/src/main/res -A $M/src/main/assets \
    $(sed 's/^/-S /' $M/android-libs/target/lib-res/dirs.txt) --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F $OUT/app.ap_ -J $OUT/res-gen \
    --extra-packages $(cat $M/android-libs/target/lib-res/packages.txt) > $OUT/aapt.log 2>&1 || { echo "aapt failed"; tail $OUT/aapt.log; exit 1; }
  printf 'android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_resource_apk=%s\nandroid_custom_package=face.yoga.skincare.app\n' \
    $M/src/main/AndroidManifest.xml $M/src/main/res $OUT/app.ap_ > $OUT/tc/com/android/tools/test_config.properties
  cp $TC/robolectric.properties $OUT/tc/ 2>/dev/null || true
  TC="$OUT/tc:$TC"
fi
KC -classpath "$CP" -d $OUT/classes "$@" 2>&1 | grep -v "^warning" || true
[ -n "$(ls $OUT/classes)" ] || { echo "test compile failed"; exit 1; }
cd $OUT && java -Xmx4g ${TEST_JAVA_OPTS:-} -Dfacetory.server.data=/work/main/stubs/server/data -Drobolectric.usePreinstrumentedJars=false \
  --add-opens java.base/java.time=ALL-UNNAMED -cp "$OUT/classes:$TC:$CP" org.junit.runner.JUnitCore $CLS
