package com.torsavik.cosmetology.mvp;

/**
 * Presenter 基类，BaseActivity.loadPresenter 的返回类型
 */
public class BasePresenter {
}
