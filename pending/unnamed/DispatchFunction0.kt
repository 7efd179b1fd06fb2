/*
 * Wraps a two-argument static call as a no-argument Function0: kind picks the target method, first
 * and second are cast to that method's parameter types, and the method's return value is passed
 * back unchanged. The casts are checked only when invoke runs, so a wrong pair for a kind throws
 * ClassCastException at that point rather than at construction. Any kind outside 0 to 28 falls
 * into the else branch.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import org.json.JSONArray

/**
 * Holds no state beyond the kind and the two captured arguments, so each invoke repeats the same
 * call with the same arguments.
 */
class DispatchFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> bo.app.f4.a(first as bo.app.l4, second as bo.app.id)
        1 -> com.braze.storage.g.a(first as Context, second as com.braze.storage.g)
        2 -> bo.app.g6.a(first as bo.app.g6, second as Int)
        3 -> com.braze.storage.h.a(first as Context, second as com.braze.storage.h)
        4 -> bo.app.h0.a(first as bo.app.h0, second as bo.app.t9)
        5 -> com.braze.storage.j.a(first as Context, second as com.braze.storage.j)
        6 -> bo.app.j1.b(first as String, second as Array<String>)
        7 -> bo.app.j1.b(first as String, second as bo.app.mf)
        8 -> com.braze.storage.k.a(first as Context, second as com.braze.storage.k)
        9 -> com.braze.storage.l.a(first as Context, second as com.braze.storage.l)
        10 -> bo.app.l2.a(first as bo.app.l2, second as JSONArray)
        11 -> bo.app.l2.a(first as bo.app.l2, second as bo.app.re)
        12 -> bo.app.ld.a(first as String, second as Set<*>)
        13 -> bo.app.mg.a(first as bo.app.v9, second as Ref.ObjectRef<*>)
        14 -> com.braze.storage.n.a(first as Context, second as com.braze.storage.n)
        15 -> bo.app.n.a(first as Set<*>, second as List<*>)
        // first is passed uncast here and in kind 21, so any value is accepted for it.
        16 -> bo.app.n3.a(first, second as JSONArray)
        17 -> com.braze.storage.o.a(first as Context, second as com.braze.storage.o)
        18 -> bo.app.o6.a(first as Ref.ObjectRef<*>, second as Ref.ObjectRef<*>)
        19 -> bo.app.p7.a(first as Class<*>, second as Set<*>)
        20 -> com.braze.storage.q.a(first as Context, second as com.braze.storage.q)
        21 -> bo.app.ra.a(first, second as KProperty<*>)
        22 -> bo.app.rg.a(first as bo.app.rg, second as bo.app.v9)
        23 -> com.braze.storage.t.a(first as Context, second as com.braze.storage.t)
        24 -> bo.app.t7.a(first as bo.app.t7, second as bo.app.y8)
        25 -> bo.app.t7.a(first as bo.app.t7, second as Set<*>)
        26 -> bo.app.x3.a(first as Set<*>, second as Set<*>)
        27 -> bo.app.x3.a(first as Ref.ObjectRef<*>, second as bo.app.x3)
        28 -> bo.app.xd.a(first as bo.app.yd, second as bo.app.td)
        else -> bo.app.y1.a(first as bo.app.y1, second as String)
    }
}
