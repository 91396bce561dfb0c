/* Stand-in for LitePal 2.x's LitePalSupport (org.litepal.crud), which no registry serves: only the members this app
 * calls; a model saves itself in its SQLite table (see ModelTable). */
package org.litepal.crud;

public class LitePalSupport {

    /** Row id of this record in its table, 0 while it is not saved. */
    long baseObjId;

    /** Inserts the record, or updates its row once it is saved. False when the database refuses it. */
    public boolean save() {
        try {
            return ModelTable.of(getClass()).save(this);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
