/*
 * Registers a slab block, calrinex:ice_slab_frosted, with its BlockItem in the slab item group and
 * a client render layer. CustomBlock inherits all slab placement and shape logic from SlabBlock
 * and adds only a fluid-overlay answer and a drop-list fallback.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class IceSlabFrostedBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:ice_slab_frosted")
	public static final Block block = null;
	public IceSlabFrostedBlock(StonesBricksModElements instance) {
		// 956 is passed unchanged to the ModElement constructor, and each element in this package
		// passes a different number.
		super(instance, 956);
	}

	@Override
	public void initElements() {
		elements.blocks.add(()-> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Guarded by @OnlyIn(Dist.CLIENT), so this method does not exist on a dedicated server.
		// The render layer is the one returned by RenderType.func_228645_f_().
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f));
			setRegistryName("ice_slab_frosted");
		}

		public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidstate) {
			// Returns true for every state, world and position, ignoring the arguments.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops are returned untouched; only an empty list is swapped for
			// one stack of Blocks.field_150350_a.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
