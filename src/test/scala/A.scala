object A { implicitly[Ordering[Runnable]]; val c: Int = "" }
