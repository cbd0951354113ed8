/*
 * Registers a wall block, its block item in StonesandBricksWallsItemGroup and a client render
 * layer through the mod's element system. CustomBlock extends WallBlock and works out its four
 * side connections and its post property in two places: func_196258_a reads all four neighbours at
 * placement, and func_196271_a redoes only the side that changed. Both use the shared test
 * func_220113_a. The static field block stays null until Forge injects the registered block, and
 * both the item supplier and clientLoad read it, so they must run after block registration. When
 * the loot list comes back empty, breaking the block drops one of itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksWallsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class WallsMossyCobbleOrangeBlock extends StonesBricksModElements.ModElement {
    /**
     * Forge fills this final field with the block registered as calrinex:wallsmossycobbleorange
     * and leaves it null until then; the name set in the CustomBlock constructor must match this
     * id for the injection to happen.
     */
    @ObjectHolder("calrinex:wallsmossycobbleorange")
    public static final Block block = null;

    public WallsMossyCobbleOrangeBlock(StonesBricksModElements instance) {
        // Passes instance and 500 to the parent; each of the three wall elements in this document
        // passes a different number here (500, 501, 502).
        super(instance, 500);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Both entries are suppliers, so nothing is built here. The item supplier dereferences
        // block, so it must be called only after the block from the line above is registered and
        // injected, or block.getRegistryName() throws a NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
    	// Client-only, and it reads block, so it relies on the block already being injected when
    	// client setup fires.
    	RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    
    public static class CustomBlock extends WallBlock{

    	
    	public CustomBlock() {
    		// Stone material, harvested with a pickaxe at level 0; func_200948_a receives 2f and
    		// 6f.
    		super(Block.Properties.func_200945_a(Material.field_151576_e)
                    .func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(2f, 6f)
                    .func_200951_a(0)
                    .harvestLevel(0)
                    .harvestTool(ToolType.PICKAXE)
                    .func_226896_b_());
    		setRegistryName("wallsmossycobbleorange");
    	}
    	
    	private boolean func_220113_a(BlockState state, boolean checkAttach, Direction face) {
    	       // By Java precedence this is WallBlock || (FenceGateBlock && func_220253_a(state,
    	       // face)), so any wall counts whatever the face, while a fence gate counts only when
    	       // func_220253_a accepts the face.
    	       boolean flag = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
    	       // Read as (!func_220073_a(block) && checkAttach) || flag. For example, a neighbour
    	       // that is neither wall nor gate and has checkAttach false gives false; the same
    	       // neighbour with checkAttach true connects only if func_220073_a rejects its block.
    	       return !func_220073_a(state.func_177230_c()) && checkAttach || flag;
    	    }
    	
    	public BlockState func_196258_a(BlockItemUseContext context) {
    	      IWorldReader world = context.func_195991_k();
    	      BlockPos blockpos = context.func_195995_a();
    	      IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
    	      BlockPos blockpos3 = blockpos.func_177978_c();
    	      BlockPos blockpos4 = blockpos.func_177974_f();
    	      BlockPos blockpos5 = blockpos.func_177968_d();
    	      BlockPos blockpos6 = blockpos.func_177976_e();
    	      BlockState northState = world.func_180495_p(blockpos3);
    	      BlockState eastState = world.func_180495_p(blockpos4);
    	      BlockState southState = world.func_180495_p(blockpos5);
    	      BlockState westState = world.func_180495_p(blockpos6);
    	      // The fixed face pairs are north with SOUTH, east with WEST, south with NORTH and
    	      // west with EAST; checkAttach comes from the neighbour's own func_224755_d for that
    	      // face.
    	      boolean flag = func_220113_a(northState, northState.func_224755_d(world, blockpos3, Direction.SOUTH), Direction.SOUTH);
    	      boolean flag1 = func_220113_a(eastState, eastState.func_224755_d(world, blockpos4, Direction.WEST), Direction.WEST);
    	      boolean flag2 = func_220113_a(southState, southState.func_224755_d(world, blockpos5, Direction.NORTH), Direction.NORTH);
    	      boolean flag3 = func_220113_a(westState, westState.func_224755_d(world, blockpos6, Direction.EAST), Direction.EAST);
    	      // no post when the wall runs straight through, unless something is above
    	      boolean flagup = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
    	      // flagup is false only for north and south alone (true,false,true,false) or east and
    	      // west alone (false,true,false,true). No connections or all four give true. The four
    	      // flags go into field_196409_a, field_196411_b, field_196413_c and field_196414_y,
    	      // and field_204514_u records whether the fluid at the placed position is
    	      // Fluids.field_204546_a.
    	      return this.func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(flagup || !world.func_175623_d(blockpos.func_177984_a())) ).func_206870_a(field_196409_a, flag)
    	      .func_206870_a(field_196411_b, flag1).func_206870_a(field_196413_c, flag2).func_206870_a(field_196414_y, flag3).func_206870_a(field_204514_u, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
    	}
    		
    	@Override
    	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
    	      // Checked before the DOWN branch, so this runs on every neighbour change while
    	      // field_204514_u is true. The update below never changes that property; it carries
    	      // over from stateIn.
    	      if (stateIn.func_177229_b(field_204514_u)) {
    	         world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
    	      }
    	      if (facing == Direction.DOWN) {
    	    	 // A change below is left entirely to the superclass handling.
    	    	 return super.func_196271_a(stateIn, facing, facingState, world, currentPos,  facingPos);
    	      } else {
    	    	 // Only the flag for the side equal to facing is recomputed from facingState,
    	    	 // using direction as the face; the other three are read back from stateIn. For
    	    	 // facing UP none of the four matches, so all sides keep their stored values and
    	    	 // only the post property is redone.
    	    	 Direction direction = facing.func_176734_d();
    	         boolean flag = facing == Direction.NORTH ? func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction) : stateIn.func_177229_b(field_196409_a);
    	         boolean flag1 = facing == Direction.EAST ? func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction) : stateIn.func_177229_b(field_196411_b);
    	         boolean flag2 = facing == Direction.SOUTH ? func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction) : stateIn.func_177229_b(field_196413_c);
    	         boolean flag3 = facing == Direction.WEST ? func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction) : stateIn.func_177229_b(field_196414_y);
    	         boolean flagUp = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
    	         // Uses the same straight-run rule as placement: for example, stored north and
    	         // south with no east or west gives false, unless the position above fails
    	         // func_175623_d.
    	         return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(flagUp || !world.func_175623_d(currentPos.func_177984_a()))).func_206870_a(field_196409_a, flag)
    	      		.func_206870_a(field_196411_b, flag1).func_206870_a(field_196413_c, flag2).func_206870_a(field_196414_y, flag3);	        	  
    	      }
    	}
    	
    	/**
    	 * Returns false for every state and position, replacing whatever WallBlock would answer.
    	 */
    	public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
    		return false;
    	}
    	
    	/**
    	 * Returns true for every state and position.
    	 */
    	public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
    		return true;
    	}
    	
 

        
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        	// Any non-empty result from super is returned unchanged. With an empty one, for
        	// example when no loot entries exist, the block instead drops a single item of itself
        	// in an immutable singleton list.
        	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
        	if(!dropsOriginal.isEmpty())
        		return dropsOriginal;
        	return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
