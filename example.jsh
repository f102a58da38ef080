import it.valladex.mobile.media.*;
import it.valladex.util.*;
Key<String> title = new Key<>("title");
for (var e : List.of(new Movie(new Id("m1")).with(title, "Up"), new StillImage(new Id("i1")).with(title, "Sunset")))
  System.out.println(e.getClass().getSimpleName() + " " + e.getId() + " " + e.get(title));
/exit
