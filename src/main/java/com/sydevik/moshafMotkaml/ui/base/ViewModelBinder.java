package com.sydevik.moshafMotkaml.ui.base;

import com.sydevik.moshafMotkaml.data.QuranRepository;

/** Sets the repository on a view model during injection. */
public final class ViewModelBinder<V extends BaseView>
{
	/**
	 * Writes the public field directly, replacing any repository already set.
	 */
	public static <V extends BaseView> void injectRepository(final  BaseViewModel<V> viewModel, final QuranRepository appRepositoryHelper)
	{
		viewModel.appRepositoryHelper = appRepositoryHelper;
	}

}
