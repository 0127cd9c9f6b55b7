// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.Objects;

/** A player head's meta: whose skin it shows. */
public class SkullMeta extends ItemMeta {

    private String owner;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(owner, ((SkullMeta) other).owner);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(owner);
    }
}
