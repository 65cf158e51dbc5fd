#!/usr/bin/env python3
"""Diagnosis, not the build: compiles ALL of src/main/java (out-of-build.txt ignored) with
stubs/ and the generated R, and writes each compiler error under the file it is in.

Usage, from the project's root:
  build-tools/probe.py [--dir probe-x] [--java-only] [--kotlin-only]
Writes DIR/errors.txt (all errors), DIR/by-file.tsv (file, error count) and prints a summary.
Kotlin is compiled first (it sees the Java sources); the Kotlin files that fail are left out and
the rest compiled again until it passes, and javac then gets those Kotlin classes. Use a DIR of your own when others probe at the same time."""
import os, re, subprocess, sys, collections, glob

root = subprocess.check_output(['git', 'rev-parse', '--show-toplevel'], text=True).strip()
os.chdir(root)
args = sys.argv[1:]
d = args[args.index('--dir') + 1] if '--dir' in args else 'probe'
os.makedirs(d, exist_ok=True)
m2 = os.path.expanduser('~/.m2/repository')

def jar(group, art, ver):
    return f"{m2}/{group.replace('.', '/')}/{art}/{ver}/{art}-{ver}.jar"

def maven_classpath():
    cache = os.path.join(d, 'classpath.txt')
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime('pom.xml'):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={os.path.abspath(cache)}',
                        '-Dmdep.includeScope=compile'], check=True)
    return open(cache).read().strip()

cp = maven_classpath()
import fcntl, time
slot = None
while slot is None:    # at most three probes at once on this machine (memory)
    for i in range(3):
        fh = open(f'/tmp/probe-slot-{i}', 'w')
        try:
            fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fh; break
        except OSError:
            fh.close()
    if slot is None: time.sleep(5)
bd = os.path.abspath(os.path.join(d, 'build'))
r = subprocess.run(['mvn', '-q', '-o', 'generate-sources', f'-DbuildDir={bd}'], capture_output=True, text=True)
if r.returncode: print('aapt or the R step failed:\n' + (r.stdout + r.stderr)[-3000:])
rsrc = os.path.join(bd, 'generated-sources/r')
srcs = ['src/main/java', 'stubs', rsrc]
kt_files = [f for s in srcs for f in glob.glob(f'{s}/**/*.kt', recursive=True)]
java_files = [f for s in srcs for f in glob.glob(f'{s}/**/*.java', recursive=True)]
errors = []
kout = os.path.join(d, 'kotlin-classes')
kotlin_ok = False
if '--java-only' not in args and kt_files:
    kc = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler', '2.1.0'),
                   jar('org.jetbrains.kotlin', 'kotlin-stdlib', '2.1.0'),
                   jar('org.jetbrains.kotlin', 'kotlin-script-runtime', '2.1.0'),
                   jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
                   jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', '2.1.0'),
                   jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'), jar('org.jetbrains', 'annotations', '13.0'),
                   jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.7.3')])
    argf = os.path.join(d, 'kotlin-args.txt')
    with open(argf, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all', '-Xnullability-annotations=@android.annotation:warn', '-jvm-target', '17',
                           '-cp', cp, '-d', kout] + kt_files + [s for s in srcs if os.path.isdir(s)]))
    left_out = set()
    while True:    # leave out the Kotlin files that fail until the rest compiles, so that javac sees their classes
        r = subprocess.run(['java', '-Xmx3g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf],
                           capture_output=True, text=True)
        out = r.stdout + r.stderr
        found = [(os.path.relpath(m.group(1), root), int(m.group(2)), m.group(4)) for m in
                 re.finditer(r'^(?:e: )?(?:file://)?(/?[^\s:]+\.kt):(\d+):(\d+):? (?:error: )?(.*)$', out, re.M)]
        errors += found
        kotlin_ok = r.returncode == 0
        if kotlin_ok or not found:
            if not kotlin_ok: print(out[-3000:])
            break
        left_out |= {os.path.abspath(e[0]) for e in found}
        with open(argf, 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all', '-Xnullability-annotations=@android.annotation:warn', '-jvm-target', '17',
                               '-cp', cp, '-d', kout] + [k for k in kt_files if os.path.abspath(k) not in left_out]
                              + ['-Xjava-source-roots=' + ','.join(s for s in srcs if os.path.isdir(s))]))
        print(f'kotlin: {len(left_out)} failing files left out, compiling the rest again', flush=True)
if '--kotlin-only' not in args:
    argf = os.path.join(d, 'javac-args.txt')
    if '--java-only' in args and not os.path.isdir(kout):
        kout = os.path.join(root, 'probe-lead', 'kotlin-classes')    # the last full probe's Kotlin classes
    jcp = cp + (':' + kout if kotlin_ok or ('--java-only' in args and os.path.isdir(kout)) else '')
    for attempt in range(3):    # others may remove a file meanwhile: list the files again
        java_files = [f for s in srcs for f in glob.glob(f'{s}/**/*.java', recursive=True)]
        with open(argf, 'w') as f:
            f.write('\n'.join(['-proc:none', '-nowarn', '-Xlint:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                               '-encoding', 'UTF-8', '--release', '17', '-cp', jcp, '-d', os.path.join(d, 'java-classes')] + java_files))
        r = subprocess.run(['javac', '-J-Xmx3g', '@' + argf], capture_output=True, text=True)
        out = r.stdout + r.stderr
        if 'error: file not found' not in out: break
    lines = out.split('\n')
    for i, line in enumerate(lines):
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)$', line)
        if m:
            msg = m.group(3)
            for extra in lines[i + 1:i + 5]:
                if extra.strip().startswith(('symbol:', 'location:')):
                    msg += ' | ' + extra.strip()
            errors.append((os.path.relpath(m.group(1), root), int(m.group(2)), msg))
with open(os.path.join(d, 'errors.txt'), 'w') as f:
    for e in errors:
        f.write(f'{e[0]}:{e[1]}: {e[2]}\n')
count = collections.Counter(e[0] for e in errors)
with open(os.path.join(d, 'by-file.tsv'), 'w') as f:
    for k, v in sorted(count.items()):
        f.write(f'{k}\t{v}\n')
print(f'kotlin {"ok" if kotlin_ok else "failed"}; {len(errors)} errors in {len(count)} files '
      f'({sum(1 for k in count if k.startswith("stubs/"))} in stubs/); see {d}/errors.txt, {d}/by-file.tsv')
