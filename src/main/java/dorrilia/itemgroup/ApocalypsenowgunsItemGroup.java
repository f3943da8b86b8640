/*
 * Creates the tabapocalypsenowguns creative tab in initElements and shares it through the static
 * tab field, which BullettItem and SniperammoItem read at registration.
 */
package dorrilia.itemgroup;

import dorrilia.DorriliaModElements;
import dorrilia.item.NinemmItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DorriliaModElements.ModElement.Tag
public class ApocalypsenowgunsItemGroup extends DorriliaModElements.ModElement {
	public static ItemGroup tab;
	public ApocalypsenowgunsItemGroup(DorriliaModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabapocalypsenowguns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// NinemmItem.item is read when this client-only method runs, not at tab creation,
				// when holder fields are still unset.
				return new ItemStack(NinemmItem.item, 1);
			}
		};
	}
}
