/*
 * Two-level expandable list for choosing a type. Parent models are the groups, and each parent's
 * getSeconds list gives its children. Groups show a radio icon and children a checkbox icon, with
 * the text color taken from isSelected. selectGroup and selectChild change selection flags on the
 * shared models and then call notifyDataSetChanged, so the views redraw from those flags alone.
 * Picking a group clears the other groups and their children; picking a child clears the children
 * of the other groups only.
 */
package com.briratro.lzn.core.display.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briratro.lzn.core.display.model.TyPeNetParentModel;
import com.briratro.lzn.core.display.model.TyPeNetSonModel;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.R;

import java.util.List;

public class TypeChoseAdapter extends BaseExpandableListAdapter {
	/**
	 * Used only for debug logging of selected groups.
	 */
	Logger logger = new Logger("TypeChoseAdapter");
	// 父目录
	private List<TyPeNetParentModel> parentModels = null;
	// 上下文
	private Context context;
	private ExpandableListView listView;

	public TypeChoseAdapter(Context context,
			List<TyPeNetParentModel> parentModels, ExpandableListView listView) {
		this.context = context;
		this.parentModels = parentModels;
		this.listView = listView;
	}

	@Override
	public Object getChild(int parentPosition, int sonPosition) {
		return getSonModel(parentPosition, sonPosition);
	}

	@Override
	public long getChildId(int parentPosition, int sonPosition) {
		// Ids are positions within their parent. hasStableIds reports true over these position
		// ids.
		return sonPosition;
	}

	@Override
	public View getChildView(int parentPosition, int sonPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the row's root layout params are ignored. Recycled views
			// skip inflation but are fully rebound below.
			convertView = inflater.inflate(R.layout.item_son_typechose, null);

		}
		TextView child_tv = (TextView) convertView.findViewById(R.id.son_tv);
		ImageView child_iv = (ImageView) convertView.findViewById(R.id.son_iv);

		// 读取数据模型
		child_tv.setText(getSonModel(parentPosition, sonPosition).getName());
		// Each branch sets both the text color and the icon, so a recycled child view never keeps
		// an older state.
		if (getSonModel(parentPosition, sonPosition).isSelected()) {
			child_tv.setTextColor(context.getResources().getColor(
					R.color.item_text_pre));
			child_iv.setImageResource(R.drawable.display_ic_checkbox_s);
		} else {
			child_tv.setTextColor(context.getResources().getColor(
					R.color.item_text_nor));

			child_iv.setImageResource(R.drawable.display_ic_checkbox_n);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int parentPosition) {
		TyPeNetParentModel parentModel = parentModels.get(parentPosition);
		// The count comes from the parent's getSeconds list, the same list getSonModel indexes.
		return parentModel.getSeconds().size();
	}

	@Override
	public Object getGroup(int parentPosition) {
		return getParentModel(parentPosition);
	}

	@Override
	public int getGroupCount() {
		return parentModels.size();
	}

	@Override
	public long getGroupId(int parentPosition) {
		return parentPosition;
	}

	@Override
	public View getGroupView(int parentPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_parent_typechose, null);
		}
		TextView grp_text = (TextView) convertView
				.findViewById(R.id.parent_tv);
		ImageView grp_iv = (ImageView) convertView.findViewById(R.id.parent_iv);
		grp_text.setText(getParentModel(parentPosition).getName());
		// Each branch sets both the color and the radio icon, so a recycled group view is fully
		// rebound.
		if (getParentModel(parentPosition).isSelected()) {
			logger.debugLogIfDebug("----->groupPosition = " + parentPosition);
			grp_text.setTextColor(context.getResources().getColor(
					R.color.item_text_pre));
			grp_iv.setImageResource(R.drawable.display_ic_radio_s);

		} else {
			grp_text.setTextColor(context.getResources().getColor(
					R.color.item_text_nor));

			grp_iv.setImageResource(R.drawable.display_ic_radio_n);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int parentPosition, int sonPosition) {
		return true;
	}

	public TyPeNetParentModel getParentModel(int parentPosition) {
		return parentModels.get(parentPosition);
	}

	/**
	 * 得到二级项目
	 */
	public TyPeNetSonModel getSonModel(int parentPosition, int sonPosition) {
		return parentModels.get(parentPosition).getSeconds().get(sonPosition);
	}

	/**
	 * 选择
	 */
	public void selectGroup(int groupPosition) {
		// Deselects every other group, leaving the chosen one for the toggle below.
		for (int i = 0; i < parentModels.size(); i++) {
			if (i != groupPosition) {
				parentModels.get(i).setIsSelected(false);
			}

		}
		TyPeNetParentModel parentModel = getParentModel(groupPosition);
		// Toggles the group, so selecting an already selected group deselects it; its own children
		// keep their flags.
		parentModel.setIsSelected(!parentModel.isSelected());
		// Clears the children of every other group. For example, with groups A and B where B and
		// its child B1 are selected, selectGroup(0) leaves A selected and clears both B and B1.
		for (int i = 0; i < parentModels.size(); i++) {
			if (i != groupPosition) {
				for (int x = 0; x < parentModels.get(i).getSeconds().size(); x++) {
					parentModels.get(i).getSeconds().get(x)
							.setIsSelected(false);
				}
			}

		}
		notifyDataSetChanged();
	}

	/**
	 * 选择子选项
	 */
	public void selectChild(int groupPosition, int childPosition) {

		// Only the children of other groups are cleared. Group flags and the other children of
		// this group are untouched, so several children of one group can be selected at once.
		for (int i = 0; i < parentModels.size(); i++) {
			if (i != groupPosition) {
				for (int x = 0; x < parentModels.get(i).getSeconds().size(); x++) {
					parentModels.get(i).getSeconds().get(x)
							.setIsSelected(false);
				}
			}

		}
		TyPeNetSonModel sonModel = parentModels.get(groupPosition).getSeconds()
				.get(childPosition);
		// Toggles the child, so tapping a selected child clears it.
		sonModel.setIsSelected(sonModel.isSelected() ? false : true);
		notifyDataSetChanged();
	}

}
