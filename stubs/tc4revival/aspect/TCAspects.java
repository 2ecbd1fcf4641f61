// Stand-in for tc4revival.
package tc4revival.aspect;
import java.util.*;
public final class TCAspects {
    private static final AspectCatalog CATALOG = new AspectCatalog();
    static {
        for (String e : ("aer:ffff7e ignis:ff5a01 aqua:3cd4fc terra:56c000 ordo:d5d4ec perditio:404040 vacuos=aer,perditio:888888"
                + " lux=aer,ignis:fff663 tempestas=aer,aqua:ffffff motus=aer,ordo:cdccf4 gelum=ignis,perditio:e1ffff"
                + " vitreus=terra,ordo:80ffff victus=aqua,terra:de0005 venenum=aqua,perditio:89f000 potentia=ordo,ignis:c0ffff"
                + " permutatio=motus,aqua:578357 metallum=terra,vitreus:b5b5cd mortuus=victus,perditio:887788"
                + " volatus=aer,motus:e7e7d7 tenebrae=vacuos,lux:222222 spiritus=victus,mortuus:ebebfb sano=victus,ordo:ff2f34"
                + " iter=motus,terra:e0585b alienis=vacuos,tenebrae:805080 praecantatio=vacuos,potentia:9700c0"
                + " auram=praecantatio,aer:ffc0ff vitium=praecantatio,perditio:800080 limus=victus,aqua:01f800"
                + " herba=victus,terra:01ac00 arbor=aer,herba:876531 bestia=motus,victus:9f6409 corpus=mortuus,bestia:ee478d"
                + " exanimis=motus,mortuus:3a4000 cognitio=terra,spiritus:ffc2b3 sensus=aer,spiritus:0fd9ff"
                + " humanus=bestia,cognitio:ffd7c0 messis=herba,humanus:e1b371 perfodio=humanus,terra:dcd2d8"
                + " instrumentum=humanus,ordo:4040ee meto=messis,instrumentum:eead82 telum=instrumentum,ignis:c05050"
                + " tutamen=instrumentum,terra:00c0c0 fames=victus,vacuos:9a0305 lucrum=humanus,fames:e6be44"
                + " fabrico=humanus,instrumentum:809d80 pannus=instrumentum,bestia:eaeac2 machina=motus,instrumentum:8080a0"
                + " vinculum=motus,perditio:9a8080").split(" ")) {
            String[] p = e.split("[=:]");
            List<String> parts = p.length == 3 ? Arrays.asList(p[1].split(",")) : List.of();
            CATALOG.add(new Aspect(p[0], List.copyOf(parts), Integer.parseInt(p[p.length - 1], 16)));
        }
    }
    public static AspectCatalog catalog() { return CATALOG; }
}
