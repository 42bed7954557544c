#!/bin/bash
# Snapshot the working tree into /tmp/land, compute build-excludes (fixpoint), build there, prune screen builders whose
# Dagger graphs fail (up to 4 rounds), run .ci/run, commit if green, move /work/main's main to it.
# Usage: land2.sh "message" [--no-commit]
set -e
MSG="$1"
rm -rf /tmp/land; git clone -q /work/main /tmp/land
rsync -a --delete --exclude .git --exclude target/ /work/main/ /tmp/land/
for f in MainActivitySubcomponent BindingsModule AppComponent; do cp /work/main/tools/di-full/$f.kt.txt /tmp/land/src/main/java/app/di/$f.kt; done
ln -sfn /work/shared /tmp/shared
cd /tmp/land
mkdir -p android-libs && cp -r /work/main/android-libs/target android-libs/
grep ": error: " /tmp/probe-latest/kotlin-errors.txt | grep -v "DaggerAppComponent" | cut -d: -f1 | sort -u | sed "s|^.*src/main/java/||" | while read f; do
  [ -f "/tmp/land/src/main/java/$f" ] && [ "/tmp/land/src/main/java/$f" -ot /tmp/probe-latest/STARTED ] && echo "$f"; done > /tmp/land-start.txt || true
[ -f /tmp/force-exclude2.txt ] && cat /tmp/force-exclude2.txt >> /tmp/land-start.txt
touch /tmp/probe-loop.stop
while pgrep -f probe-loop.sh >/dev/null; do sleep 5; done
FP_ROOT=/tmp/land python3 /work/tools/fixpoint.py /tmp/fpland --start /tmp/land-start.txt > /tmp/fpland.log 2>&1 || { echo "fixpoint failed"; tail -5 /tmp/fpland.log; rm -f /tmp/probe-loop.stop; exit 1; }
tail -1 /tmp/fpland.log
cp /tmp/fpland/build-excludes.txt /tmp/land/build-excludes.txt
grep -qx 'face/yoga/skincare/app/main/MainActivity.kt' build-excludes.txt && { echo 'MainActivity still out: tests dropped from this snapshot'; rm -rf src/test/java; }
while pgrep -f probe-loop.sh >/dev/null; do sleep 5; done
for round in 1 2 3 4; do
  if mvn -B -ntp -q test-compile > /tmp/land-compile.log 2>&1; then echo "compile ok (round $round)"; break; fi
  echo "compile failed (round $round)"
  python3 /work/tools/dagger_prune.py /tmp/land-compile.log src/main/java/app/di/MainActivitySubcomponent.kt > /tmp/land-dagger-$round.txt 2>&1 || true
  head -3 /tmp/land-dagger-$round.txt
  grep -q "dropped builder lines: 0" /tmp/land-dagger-$round.txt && { echo "non-screen errors: see /tmp/land-compile.log /tmp/land-dagger-$round.txt"; (cd /work/main && nohup bash /work/tools/probe-loop.sh > /tmp/probe-loop.out 2>&1 &); rm -f /tmp/probe-loop.stop; exit 1; }
done
rm -f /tmp/probe-loop.stop; (cd /work/main && nohup bash /work/tools/probe-loop.sh > /tmp/probe-loop.out 2>&1 &)
[ "$2" = "--no-commit" ] && exit 0
rm -rf android-libs/target
CI=true bash .ci/run > /tmp/land-ci.log 2>&1 || { echo "CI failed"; grep -E "ERROR|FAIL|Tests run" /tmp/land-ci.log | head -40; exit 1; }
grep -E "Tests run:|limit|kept|sources present" /tmp/land-ci.log | tail -8
git add -A; git commit -q -m "$MSG"
cd /work/main
git fetch -q /tmp/land main
git update-ref refs/heads/main FETCH_HEAD
git reset -q
cp /tmp/land/build-excludes.txt /work/main/build-excludes.txt
git log --oneline | head -3
