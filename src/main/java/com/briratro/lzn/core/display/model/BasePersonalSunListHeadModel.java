package com.briratro.lzn.core.display.model;

/**
 * Header of a user's post profile (getusershaidandata): the same fields as RelationModel.
 */
public class BasePersonalSunListHeadModel extends RelationModel {
}
