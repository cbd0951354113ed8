/*
 * Defines one fence block and its item and queues both for registration. initElements adds a block
 * supplier and an item supplier; the item supplier reads the injected block field, so it works
 * only after the block has been registered. CustomBlock sets the fence connection rule, a
 * constant-true query and a fallback that drops the block itself.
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
public class FenceMossyStoneBrickOrangeBlock extends StonesBricksModElements.ModElement {
    /**
     * Forge fills this field with the registered block; it stays null until then, so nothing may
     * read it during construction.
     */
    @ObjectHolder("calrinex:fence_mossy_stone_brick_orange")
    public static final Block block = null;

    public FenceMossyStoneBrickOrangeBlock(StonesBricksModElements instance) {
        super(instance, 2205);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        // Evaluated lazily: block must already be filled when this runs, or getRegistryName is
        // called on null. The item takes the block's registry name.
        this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceBlock {

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2.0F, 6.0F).func_200951_a(0).harvestLevel(0)
                    .harvestTool(ToolType.PICKAXE));
            // Must match the path in the @ObjectHolder above, or block is never filled.
            this.setRegistryName("fence_mossy_stone_brick_orange");
        }

        // Connects to attachable faces, fences of the same material and gates facing this side.
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
            boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // Parsed as (!func_220073_a(...) && checkattach) || flag || flag1. A fence of another
            // material with checkattach false gives false, false, false, so there is no
            // connection.
            return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // Constant true; every argument is ignored.
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Any nonempty loot table result wins. Otherwise exactly one item of this block drops.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Without loot table drops, the block drops itself.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }

}
