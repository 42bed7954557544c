#!/bin/bash
# Compiles test sources against /tmp/testbase (see testbase.sh) and runs one test class with JUnit 4 under Robolectric.
# Usage: run-test.sh OUTDIR TestClassFQN file1.kt [file2.kt ...]     (OUTDIR: a private folder, e.g. /tmp/t-$NAME)
# The working directory of the run is OUTDIR (so target/... paths land there).
set -e
OUT=$1; CLS=$2; shift 2
B=/tmp/testbase; mkdir -p $OUT; rm -rf $OUT/classes; mkdir -p $OUT/classes
CP=$(cat $B/cp.txt):$B/classes
java -Xmx3g -cp "/tmp/kc-stable/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin=/tmp/plugins-stable/kotlin-compose-compiler-plugin-embeddable-2.4.21.jar -classpath "$CP" -d $OUT/classes "$@" 2>&1 | grep -v "^warning" || true
[ -n "$(ls $OUT/classes)" ] || { echo "test compile failed"; exit 1; }
cd $OUT && java -Xmx4g ${TEST_JAVA_OPTS:-} -Dfacetory.server.data=/work/main/stubs/server/data -Drobolectric.usePreinstrumentedJars=false -cp "$OUT/classes:$B/test-classes:$CP" org.junit.runner.JUnitCore $CLS
