# Writes stubs/server/Schema.kt: the replacement server's GraphQL schema, derived from the operation and
# fragment documents that the app's sources hold (OPERATION_DOCUMENT / document() / d() strings).
# Object types and arguments come from the documents; leaf types and list-ness from the app's generated
# Kotlin classes (`val name: Type`); input types stay open scalars (their shape lives in the app's adapters).
# Run again when operations come in:  python3 stubs/server/schema_from_documents.py src/main/java stubs/server/Schema.kt
import collections, os, re, sys
from graphql import build_schema, parse
from graphql.language import ast as A

root, target = sys.argv[1], sys.argv[2]
sources = {}
for dp, _, fn in os.walk(root):
    for f in fn:
        if f.endswith('.kt') or f.endswith('.java'):
            sources[os.path.join(dp, f)] = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()

# 1. documents: string literals joined by `+` or by consecutive append(...) calls
lit = re.compile(r'"""(.*?)"""|"((?:[^"\\\n]|\\.)*)"', re.S)
def unescape(s, raw):
    s = s.replace("${'$'}", "$")
    return s if raw else s.replace('\\$', '$').replace('\\"', '"').replace('\\n', '\n').replace('\\\\', '\\')
docs = set()
for src in sources.values():
    if not re.search(r'(query|mutation) [A-Za-z_0-9]+ ?[\({]|fragment [A-Za-z_]+ on ', src):
        continue
    chains, cur, last = [], None, -1
    for m in lit.finditer(src):
        s = unescape(m.group(1) if m.group(1) is not None else m.group(2), m.group(1) is not None)
        between = re.sub(r'//[^\n]*\n', '\n', src[last:m.start()]) if last >= 0 else None
        if cur is not None and between is not None and re.fullmatch(r'\s*\+\s*|\s*\)\s*append\(\s*', between):
            cur += s
        else:
            if cur is not None: chains.append(cur)
            cur = s
        last = m.end()
    chains.append(cur or '')
    docs.update(c.strip() for c in chains if re.match(r'(query|mutation) [A-Za-z_0-9]+|fragment [A-Za-z_]+ on ', c.strip()))

# 2. object types, fields and arguments
frag_type, ops, frags = {}, [], []
for d in docs:
    for defn in parse(d).definitions:
        if isinstance(defn, A.FragmentDefinitionNode):
            frag_type[defn.name.value] = defn.type_condition.name.value
            frags.append(defn)
        else:
            ops.append(defn)
def type_str(t):
    if isinstance(t, A.NonNullTypeNode): return type_str(t.type)   # arguments stay nullable
    if isinstance(t, A.ListTypeNode): return '[' + type_str(t.type) + ']'
    return t.name.value
def root_of(o): return 'Query' if o.operation.value == 'query' else 'Mutation'
def cap(s): return s[0].upper() + s[1:]
known = {}
def learn(parent, sel):
    for s in sel.selections:
        if isinstance(s, A.FieldNode) and s.selection_set:
            conds = {frag_type.get(x.name.value) for x in s.selection_set.selections if isinstance(x, A.FragmentSpreadNode)} - {None}
            if len(conds) == 1: known[(parent, s.name.value)] = conds.pop()
            learn(known.get((parent, s.name.value)) or cap(s.name.value), s.selection_set)
        elif isinstance(s, A.InlineFragmentNode):
            learn(s.type_condition.name.value if s.type_condition else parent, s.selection_set)
for _ in range(3):
    for f in frags: learn(f.type_condition.name.value, f.selection_set)
    for o in ops: learn(root_of(o), o.selection_set)
types, inputs = collections.defaultdict(dict), set()
BUILTIN = {'Int', 'String', 'Boolean', 'Float', 'ID'}
def walk(parent, sel, variables):
    for s in sel.selections:
        if isinstance(s, A.InlineFragmentNode):
            walk(s.type_condition.name.value if s.type_condition else parent, s.selection_set, variables)
        if not isinstance(s, A.FieldNode) or s.name.value == '__typename':
            continue
        fd = types[parent].setdefault(s.name.value, {'type': None, 'args': {}})
        for a in s.arguments:
            v = a.value
            fd['args'][a.name.value] = variables.get(v.name.value, 'String') if isinstance(v, A.VariableNode) else \
                {A.IntValueNode: 'Int', A.BooleanValueNode: 'Boolean'}.get(type(v), 'String')
        if s.selection_set:
            fd['type'] = known.get((parent, s.name.value)) or cap(s.name.value)
            walk(fd['type'], s.selection_set, variables)
for f in frags: walk(f.type_condition.name.value, f.selection_set, {})
for o in ops:
    variables = {v.variable.name.value: type_str(v.type) for v in o.variable_definitions}
    inputs.update(re.sub(r'[\[\]]', '', t) for t in variables.values())
    walk(root_of(o), o.selection_set, variables)
inputs -= BUILTIN

# 3. leaf types and lists from the generated Kotlin classes
decl, nonnull = collections.defaultdict(collections.Counter), collections.defaultdict(collections.Counter)
rx = re.compile(r'\bval\s+`?([A-Za-z_]\w*)`?\s*:\s*([\w.<>, ?]+?)\s*[,)=\n]')
for p, src in sources.items():
    if p.endswith('.kt'):
        for m in rx.finditer(src):
            decl[m.group(1)][m.group(2).replace('?', '').strip()] += 1
            nonnull[m.group(1)][not m.group(2).strip().endswith('?')] += 1
LEAF = {'previousOffer': 'Int', 'rate': 'JSON', 'totalScore': 'JSON', 'model': 'String', 'value': 'String', 'type': 'String',
        'status': 'String', 'x': '[Int]', 'y': '[Int]', 'answers': '[Int]', 'cubicCapacity': 'String', 'offer': 'Int',
        'code': 'String', 'bids': 'Int', 'archived': 'Boolean', 'hash': 'String', 'kmEngineExchange': 'Int',
        'isMileageManipulated': 'Boolean', 'isTotalLoss': 'Boolean', 'inspectionId': 'Int', 'buildDate': 'String',
        'CarDataItem.id': 'String', 'Metrics.value': 'JSON', 'InspectionAggregates.archived': 'Int',
        'CarBid.status': 'Int', 'CarBid.type': 'Int'}
LISTS = {'MetaEvaluation.serviceBookImages', 'MetaVerification.failedReasons'} | {'Query.' + q for q in (
    'getManufacturers', 'getMainTypes', 'getBuiltDates', 'getBodyTypes', 'getMainTypeDetails', 'getMainTypeSubs')}
def leaf(t, n):
    if t + '.' + n in LEAF: return LEAF[t + '.' + n]
    if n in LEAF: return LEAF[n]
    kt = (decl[n].most_common(1) or [('String', 0)])[0][0].replace('kotlin.', '')
    m = re.match(r'(?:List|ArrayList)<(\w+)>', kt)
    if m: return '[%s]' % {'Int': 'Int', 'Boolean': 'Boolean'}.get(m.group(1), 'String')
    return {'Int': 'Int', 'Long': 'Int', 'Boolean': 'Boolean', 'Float': 'Float', 'Double': 'Float', 'Any': 'JSON'}.get(kt, 'String')
# Single objects under a name that is mostly a list elsewhere (the user's actions; a car's and an inspection's are lists)
SINGLE = {'User.actions'}
def is_list(t, n):
    c = collections.Counter()
    for k, v in decl[n].items(): c[k.startswith('List')] += v
    return t + '.' + n in LISTS or (t + '.' + n not in SINGLE and c[True] > c[False])
out = []
for t in sorted(types, key=lambda x: (x not in ('Query', 'Mutation'), x)):
    out.append('type %s {' % t)
    for f, d in sorted(types[t].items()):
        args = '(' + ', '.join('%s: %s' % kv for kv in d['args'].items()) + ')' if d['args'] else ''
        ty = ('[%s]' if is_list(t, f) else '%s') % d['type'] if d['type'] else leaf(t, f)
        # A mutation's object result that the app's Data class holds non-null is non-null: a refused mutation then
        # answers data null with its error, as the app's adapters expect.
        if t == 'Mutation' and d['type'] and nonnull[f][True] > nonnull[f][False]: ty += '!'
        out.append('  %s%s: %s' % (f, args, ty))
    out.append('}')
out += ['scalar %s' % i for i in sorted(inputs)] + ['scalar JSON']
sdl = '\n'.join(out) + '\n'
build_schema(sdl)
open(target, 'w').write('''// Schema of the replacement server's GraphQL gateway (a stand-in, see BackendServer), generated by
// schema_from_documents.py from the operation documents in src/main/java; do not edit by hand.
// Input types are open scalars: the server reads them as maps, as the app's input adapters write them.
package stubs.server

internal const val SCHEMA = """
''' + sdl + '"""\n')
print(len(ops), 'operations,', len(types), 'types')
