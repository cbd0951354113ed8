/*
 * Registers one slab block and its item through the mod's element system. initElements queues a
 * supplier for each one, clientLoad sets the block's render layer on the client, and CustomBlock
 * holds the block's properties and drop rule. All three share the static block field, which Forge
 * fills only after block registration.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabBricksYellowBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as calrinex:slabbricksyellow, so reading it
	 * before then throws a NullPointerException.
	 */
	@ObjectHolder("calrinex:slabbricksyellow")
	public static final Block block = null;
	public SlabBricksYellowBlock(StonesBricksModElements instance) {
		super(instance, 763);
	}

	@Override
	public void initElements() {
		// The item supplier reads block, so it must run only after this block supplier's result
		// has been registered and injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// Must match the path in the @ObjectHolder id, or the static field is never filled.
			setRegistryName("slabbricksyellow");
		}
		public boolean func_220081_d(BlockState state,IBlockReader worldIn,BlockPos pos){
		return false;
		}
		public boolean func_200123_i(BlockState state,IBlockReader reader,BlockPos pos){
		return true;
		}
		/**
		 * Returns the inherited drops unchanged when there are any. Otherwise it drops the block
		 * itself: 2 for a DOUBLE slab and 1 for any other slab type, so breaking a double slab
		 * with no inherited drops yields one stack of 2.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
