/*
 * Registers a falling, shovel-harvested block with id gravelwhite, plus a BlockItem for it in
 * StonesAndBricksItemGroup.tab. initElements queues a block supplier and an item supplier. The
 * item supplier reads the block field, which is injected only after block registration, so the
 * order between them matters.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksItemGroup;

@StonesBricksModElements.ModElement.Tag
public class GravelWhiteBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge assigns the block registered under this name after registration. A mismatch with the
	 * constructor's setRegistryName leaves this null and makes the item supplier fail on
	 * getRegistryName.
	 */
	@ObjectHolder("calrinex:gravelwhite")
	public static final Block block = null;

	public GravelWhiteBlock(StonesBricksModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> (new CustomBlock()));
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FallingBlock {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 2.5f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("gravelwhite");
		}

		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The drop list from super is used whenever it is non-empty. If it is empty, one
			// gravelwhite stack is returned in an immutable singleton list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
