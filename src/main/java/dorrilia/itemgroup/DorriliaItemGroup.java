/*
 * Creates the tabdorrilia creative tab in initElements and shares it through the static tab field,
 * which item and block-item suppliers read at registration.
 */
package dorrilia.itemgroup;

import dorrilia.DorriliaModElements;
import dorrilia.item.KatanaItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DorriliaModElements.ModElement.Tag
public class DorriliaItemGroup extends DorriliaModElements.ModElement {
	public static ItemGroup tab;
	public DorriliaItemGroup(DorriliaModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdorrilia") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// KatanaItem.item is read when this client-only method runs, not at tab creation,
				// when holder fields are still unset.
				return new ItemStack(KatanaItem.item, 1);
			}
		};
	}
}
