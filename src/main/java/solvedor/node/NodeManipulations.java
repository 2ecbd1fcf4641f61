/*
 * Holds the weighted table of node mutations and applies them to a detached State snapshot of an
 * aura node. Each Result carries a weight and a polarity, may veto itself through accepts, and
 * reports through apply whether it actually changed the snapshot. choose merges the built-in table
 * with the current script overrides and picks one candidate by weight, sometimes skipping negative
 * ones. mutate keeps choosing and applying until an application succeeds, and the caller then
 * writes the snapshot back to the node.
 */
package solvedor.node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RandomSource;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.AspectCatalog;
import tc4revival.content.AuraNodeModifier;
import tc4revival.content.AuraNodeType;

public class NodeManipulations {
    /**
     * Mutable snapshot that results edit in place. The constructor stores the results of copy()
     * for base and charge rather than the caller's objects. catalog resolves aspect tags during
     * edits.
     */
    public static class State {public AspectAmounts base; public AspectAmounts charge; public AuraNodeType type; public AuraNodeModifier modifier; public boolean growing, allowGrowing; public final AspectCatalog catalog; public State(AspectCatalog catalog, AspectAmounts base, AspectAmounts charge, AuraNodeType type, AuraNodeModifier modifier, boolean growing, boolean allowGrowing) {this.catalog=catalog; this.base=base.copy(); this.charge=charge.copy(); this.type=type; this.modifier=modifier; this.growing=growing; this.allowGrowing=allowGrowing;}}
    /**
     * apply returns false when nothing changed, which makes mutate draw again. Weights must be
     * positive, because choose sums them and uses the roll as an index into that sum.
     */
    public abstract static class Result {public final int weight; public final String polarity; public Result(int weight, String polarity){if(weight<=0) throw new IllegalArgumentException("Nonpositive mutation weight"); this.weight=weight; this.polarity=polarity;} public boolean accepts(State state){return true;} public abstract boolean apply(State state, RandomSource random);}
    /**
     * Insertion order matters: choose walks candidates in this order, so the order decides which
     * roll values land on which result.
     */
    public static final Map<String, Result> RESULTS = new LinkedHashMap<>();
    private record ScriptRules(Map<String, Result> additions, Set<String> removed) {}
    /**
     * Replaced as a whole in one volatile write. choose reads it once into a local variable, so a
     * single pick never sees a half-applied update.
     */
    private static volatile ScriptRules scripts = new ScriptRules(Map.of(), Set.of());
    public static void replaceScripts(Map<String, Result> additions, Set<String> removed) {scripts = new ScriptRules(Collections.unmodifiableMap(new LinkedHashMap<>(additions)), Set.copyOf(removed));}
    public static void register(String id, Result result) {if(RESULTS.putIfAbsent(id, result) != null) throw new IllegalArgumentException("Duplicate node mutation: " + id);}

    static {
        // Only the first non-primal aspect in base is split. Each of its components gains the full
        // base amount in both base and charge. For example, a compound at 10 with two components
        // adds 10 to each of them.
        register("gadomancy:break_compound", new Result(4, "negative") {public boolean apply(State s, RandomSource r){for(var a : s.base.aspects()) if(!a.isPrimal()){int amt=s.base.amount(a); s.base.remove(a); s.charge.remove(a); for(var c : a.components()){var x=s.catalog.require(c); s.base.add(x,amt); s.charge.add(x,amt);} return true;} return false;}});
        // With exactly two aspects, only that pair is tried. Otherwise random starting offsets
        // walk every ordered pair until one forms a compound. The same extra, drawn with bound 4,
        // goes to both base and charge.
        register("gadomancy:combine", new Result(5, "positive") {public boolean apply(State s, RandomSource r){var all=s.base.aspects(); if(all.size()<2)return false; if(all.size()==2){var a=all.get(0); var b=all.get(1); var result=combination(s.catalog,a,b); if(result==null)return false; int extra=r.m_188503_(4); combine(s.base,a,b,result,extra); combine(s.charge,a,b,result,extra); return true;} int start=r.m_188503_(all.size()); for(int i=0;i<all.size();i++){var a=all.get((start+i)%all.size()); int second=r.m_188503_(all.size()); for(int j=0;j<all.size();j++){var b=all.get((second+j)%all.size()); var result=combination(s.catalog,a,b); if(result!=null){int extra=r.m_188503_(4); combine(s.base,a,b,result,extra); combine(s.charge,a,b,result,extra); return true;}}} return false;}});
        // Steps one level up: null becomes BRIGHT, FADING becomes PALE, and any other value
        // becomes null.
        register("gadomancy:brighter", new Result(4, "positive") {public boolean accepts(State s){return s.modifier!=AuraNodeModifier.BRIGHT;} public boolean apply(State s, RandomSource r){if(!accepts(s))return false; s.modifier=s.modifier==null?AuraNodeModifier.BRIGHT:s.modifier==AuraNodeModifier.FADING?AuraNodeModifier.PALE:null; return true;}});
        // Steps one level down: null becomes PALE, BRIGHT becomes null, and any other value
        // becomes FADING.
        register("gadomancy:dimmer", new Result(5, "negative") {public boolean accepts(State s){return s.modifier!=AuraNodeModifier.FADING;} public boolean apply(State s, RandomSource r){if(!accepts(s))return false; s.modifier=s.modifier==null?AuraNodeModifier.PALE:s.modifier==AuraNodeModifier.BRIGHT?null:AuraNodeModifier.FADING; return true;}});
        // Rolls above 38 give HUNGRY, which is skipped while growing. 38 gives TAINTED, 35–37
        // UNSTABLE, 30–34 DARK, 25–29 PURE and 15–24 NORMAL. Any roll of 14 or below keeps the
        // type. It counts as a success only if the type differs.
        register("gadomancy:type", new Result(2, "neutral") {public boolean apply(State s, RandomSource r){var next=s.type; int roll=r.m_188503_(40); if(roll>38) {if(!s.growing) next=AuraNodeType.HUNGRY;} else if(roll>37) next=AuraNodeType.TAINTED; else if(roll>34) next=AuraNodeType.UNSTABLE; else if(roll>29) next=AuraNodeType.DARK; else if(roll>24) next=AuraNodeType.PURE; else if(roll>14) next=AuraNodeType.NORMAL; boolean changed=next!=s.type; s.type=next; return changed;}});
        // Succeeds when the node starts growing. It also succeeds when the node already grows but
        // is HUNGRY, so that case consumes the draw as a change.
        register("gadomancy:growing", new Result(1, "positive") {public boolean accepts(State s){return s.allowGrowing;} public boolean apply(State s, RandomSource r){boolean already=s.growing; if(already&&s.type==AuraNodeType.HUNGRY)already=false; if(!already)s.growing=true; return !already;}});
        // Adds the first primal that base lacks, searching from a random offset. The gain is total
        // divided by twice the aspect count, capped at 1,000,000. For example, 60 spread over 3
        // aspects gives 10. The isEmpty check keeps the divisor above zero.
        register("gadomancy:gain_primal", new Result(3, "positive") {public boolean apply(State s, RandomSource r){var primals=s.catalog.primals(); if(primals.isEmpty()||s.base.isEmpty()) return false; int start=r.m_188503_(primals.size()); for(int i=0;i<primals.size();i++){var primal=primals.get((start+i)%primals.size()); if(s.base.amount(primal)>0)continue; int gain=(int)Math.min(1_000_000,s.base.total()/(s.base.size()*2L)); if(gain<=0)return false; s.base.add(primal,gain); s.charge.add(primal,gain); return true;} return false;}});
    }

    // Weighted pick among applicable results; negative results are skipped with a chance of percent/5 percent
    public static Result choose(State state, RandomSource random, int percent) {
        var choices=new ArrayList<Result>(); int total=0; int avoidNegative=Math.round(percent/5f);
        ScriptRules rules=scripts; Collection<Result> candidates=RESULTS.values();
        // Removals are applied before additions, so a script can drop a built-in id and re-add it,
        // and additions replace built-ins that share an id.
        if(!rules.additions().isEmpty()||!rules.removed().isEmpty()){var merged=new LinkedHashMap<>(RESULTS); rules.removed().forEach(merged::remove); merged.putAll(rules.additions()); candidates=merged.values();}
        // For example, percent 50 gives avoidNegative 10, so a negative result stays in only when
        // its roll of bound 100 is at least 10. Each call rolls again.
        for(Result result:candidates) if(result.accepts(state)&&(!result.polarity.equals("negative")||random.m_188503_(100)>=avoidNegative)){choices.add(result); total+=result.weight;}
        if(total==0) return null; int roll=random.m_188503_(total);
        // Weights 4 and 5 give a total of 9. A roll of 6 passes the first result (6-4=2) and lands
        // on the second (2-5<0).
        for(var choice:choices) if((roll-=choice.weight)<0) return choice; return null;
    }
    /**
     * Each try re-runs choose, including the negative-skip rolls. It gives up after 256 choices
     * that change nothing, or at once when no candidate applies.
     */
    public static boolean mutate(State state, RandomSource random, int percent) {for(int tries=0;tries<256;tries++){var chosen=choose(state,random,percent); if(chosen==null)return false; if(chosen.apply(state,random)) return true;} return false;}
    /**
     * Order of the two components is ignored. The first compound in catalog order wins.
     */
    public static Aspect combination(AspectCatalog catalog, Aspect a, Aspect b){for(var compound:catalog.compounds()){var c=compound.components(); if(c.get(0).equals(a.tag())&&c.get(1).equals(b.tag())||c.get(0).equals(b.tag())&&c.get(1).equals(a.tag()))return compound;} return null;}
    /**
     * For example, a at 12 and b at 7 with addition 2: a drops to 5, b drops by 7, and result
     * gains 9.
     */
    public static void combine(AspectAmounts list, Aspect a, Aspect b, Aspect result, int addition){int lower=Math.min(list.amount(a),list.amount(b)); list.remove(a,lower); list.remove(b,lower); list.add(result,lower+addition);}
}
