/*
 * Defines the stone fence fence_mossy_stone_brick_green and its BlockItem, which is listed under
 * StonesandBricksFenceItemGroup.tab. initElements queues two suppliers, one for the block and one
 * for the item. The item supplier reads the static block field, so it can only run after
 * registration has filled that field. CustomBlock widens FenceBlock's neighbour test, returns true
 * from func_200123_i for every position, and drops itself when the inherited loot is empty.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceMossyStoneBrickGreenBlock extends StonesBricksModElements.ModElement {
    /**
     * Forge fills this once calrinex:fence_mossy_stone_brick_green is registered. Until then
     * it is null.
     */
    @ObjectHolder("calrinex:fence_mossy_stone_brick_green")
    public static final Block block = null;

    public FenceMossyStoneBrickGreenBlock(StonesBricksModElements instance) {
        super(instance, 2193);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The lambda reads block when it runs, not when it is queued. If it runs before the holder
        // is filled, the null field throws NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceBlock {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0)
                    .harvestTool(ToolType.PICKAXE));
            // Keep this path equal to the ObjectHolder string, or the static block field is never
            // filled.
            setRegistryName("fence_mossy_stone_brick_green");
        }
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
            boolean flag1 = state.func_177230_c()instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // Evaluated as (!func_220073_a(block) && checkattach) || flag || flag1. For example, a
            // neighbouring FenceBlock whose func_185904_a() is the same object as field_149764_J
            // gives true even when checkattach is false.
            return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
        }
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited drop list is returned unchanged. An empty one is replaced by a
            // single item of this block with count 1.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
