/*
 * Builds the shopping-list screen's grid sections and republishes them whenever the lists, the
 * authentication state, the user-account feature flag or the preview flag changes. attach combines
 * those four observables, and every combined value rebuilds one section from scratch: a header
 * cell, an optional login invite, one cell per list and, after an add tap, a create cell. Cell
 * buttons wrap callbacks to this provider. Through the shared navigation proxy they navigate, show
 * dialogs and show toasts. Through the shopping list controller they rename, delete, favorite or
 * create lists, reading only the first result and toasting any error. The subscription manager
 * given to attach is reused by every later request subscription.
 */
package com.pelranex.viewmodel.shoppinglist.list.provider;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.action.InputAction;
import com.mirego.scratch.viewmodel.components.control.action.InputActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ErrorViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.AuthenticationState;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.util.Toaster;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.shoppinglist.cell.LoginInviteCellViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.cell.PlaceHolderShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListContentProvider;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListNavigationDelegate;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListNavigationDelegateProxy;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModelBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class ShoppingListContentBaseProvider implements ShoppingListContentProvider {
	/**
	 * Identifier of the single section produced by createSections.
	 */
	private static final String SHOPPING_LIST_IDENTIFIER = "shoppingLists";

	/**
	 * Behavior subject, so a subscriber to getSections receives the latest state at once: pending
	 * after attach, then success with sections or an error.
	 */
	private final SCRATCHBehaviorSubject<SCRATCHStateData<List<GridSectionViewModel>>> sectionsObservable = SCRATCHObservables.behaviorSubject();

	/**
	 * Actions reach navigation through this final proxy rather than a delegate reference, so
	 * setScreenNavigationDelegate can replace or clear the delegate without rebuilding any cell;
	 * protected so subclasses can navigate too.
	 */
	protected final ShoppingListNavigationDelegateProxy navigationDelegateProxy = new ShoppingListNavigationDelegateProxy();

	private final ShoppingListController shoppingListController;
	private final AnalyticsController analyticsController;
	private final LocalizedStringSource stringSource;
	private final ApplicationContext applicationContext;
	private final FeatureSetController featureSetController;
	private final ViewModelComponentFactory componentFactory;
	private final AnalyticsService analyticsService;
	private final AdminControlPanel adminControlPanel;

	public ShoppingListContentBaseProvider(ShoppingListController shoppingListController,
	                                       AnalyticsController analyticsController,
	                                       LocalizedStringSource stringSource,
	                                       ApplicationContext applicationContext,
	                                       FeatureSetController featureSetController,
	                                       ViewModelComponentFactory componentFactory,
	                                       AnalyticsService analyticsService,
	                                       AdminControlPanel adminControlPanel) {
		this.shoppingListController = shoppingListController;
		this.analyticsController = analyticsController;
		this.stringSource = stringSource;
		this.applicationContext = applicationContext;
		this.featureSetController = featureSetController;
		this.componentFactory = componentFactory;
		this.analyticsService = analyticsService;
		this.adminControlPanel = adminControlPanel;
	}

	/**
	 * Nothing is published before this runs; the manager passed here owns the combined
	 * subscription and also each one-shot rename, delete, favorite and create subscription made
	 * later by cell actions.
	 */
	@Override
	public void attach(SCRATCHSubscriptionManager subscriptionManager) {
		subscribeToContent(subscriptionManager);
	}

	@Override
	public void setScreenNavigationDelegate(@Nullable ShoppingListNavigationDelegate navigationDelegate) {
		navigationDelegateProxy.setNavigationDelegate(navigationDelegate);
	}

	@Override
	public SCRATCHObservable<SCRATCHStateData<List<GridSectionViewModel>>> getSections() {
		return sectionsObservable;
	}

	/**
	 * Each builder key is a typed handle used later to read that source's latest value back out of
	 * the combined result.
	 */
	private void subscribeToContent(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
		final SCRATCHObservableCombineLatest.TypedValue<CallbackResultViewData<List<ShoppingListViewData>>> listsKey = builder.addObservable(shoppingListController.getShoppingLists());
		final SCRATCHObservableCombineLatest.TypedValue<AuthenticationState> authStateKey = builder.addObservable(applicationContext.getAuthenticationStateObservable());
		final SCRATCHObservableCombineLatest.TypedValue<Boolean> userAccountKey = builder.addObservable(featureSetController.getFeatureAvailabilityObservable(ConfigurableFeature.USER_ACCOUNT));
		final SCRATCHObservableCombineLatest.TypedValue<Boolean> previewKey = builder.addObservable(adminControlPanel.getAllowPreviewContentObservable());

		// Pending is emitted before subscribing, so the screen shows a loading state until all
		// sources have produced values.
		sectionsObservable.notifyEvent(SCRATCHStateData.createPending());

		// The provider is passed to the callback as an argument instead of being captured, and
		// each combined value goes through handleCallbacks.
		builder.buildEx().subscribe(subscriptionManager, this, (values, provider) -> provider.handleCallbacks(values.from(listsKey), values.from(authStateKey),
			values.from(userAccountKey), values.from(previewKey), subscriptionManager));
	}

	/**
	 * Three outcomes. With no errors, sections are built and published as success, and a null
	 * result counts as an empty list. With errors once loading has ended, an error state is
	 * published carrying the error's code and localized message and no data. With errors while
	 * still loading, nothing is emitted and the previous state stays.
	 */
	private void handleCallbacks(CallbackResultViewData<List<ShoppingListViewData>> callbackResultViewData, AuthenticationState authenticationState, Boolean userAccountIsAvailable,
	                             Boolean allowPreviewContent, SCRATCHSubscriptionManager subscriptionManager) {
		if(!callbackResultViewData.hasErrors()){
			// The last argument is false, so any new combined value drops a create cell that an
			// earlier add tap had shown.
			final List<GridSectionViewModel> sections = createSections(getResultOrEmpty(callbackResultViewData.getResult()), authenticationState, userAccountIsAvailable, allowPreviewContent,
				subscriptionManager, false);
			sectionsObservable.notifyEvent(SCRATCHStateData.createSuccess(sections));
		}
		else if(!callbackResultViewData.isLoading()){
			final ErrorViewData errorViewData = callbackResultViewData.getError();
			final SCRATCHError scratchError = new SCRATCHError(errorViewData.getCode(), errorViewData.getLocalizedMessage());
			sectionsObservable.notifyEvent(SCRATCHStateData.createWithError(scratchError, null));
		}
	}

	/**
	 * Cell order is: header, then the login invite if present, then list cells in input order,
	 * then the create cell if requested. Example: logged out, account feature on, lists A and B,
	 * creation requested gives header, invite, A, B, create. Protected so subclasses can override
	 * it.
	 */
	protected List<GridSectionViewModel> createSections(List<ShoppingListViewData> shoppingListViewDataList,
	                                                    AuthenticationState authenticationState,
	                                                    Boolean userAccountIsAvailable,
	                                                    Boolean allowPreviewContent,
	                                                    SCRATCHSubscriptionManager subscriptionManager,
	                                                    boolean shouldShowCreationCell) {
		List<ComparableViewModel> cellsViewModels = new ArrayList<>();
		cellsViewModels.add(createHeaderCellViewModel(shoppingListViewDataList, authenticationState, userAccountIsAvailable, allowPreviewContent, subscriptionManager));
		cellsViewModels.addAll(createShoppingListCellsViewModels(shoppingListViewDataList, subscriptionManager));
		// The invite is inserted at index 1 after the list cells were added, which places it
		// directly under the header; it appears only when the user is not logged in and the
		// account feature is available.
		if(authenticationState != AuthenticationState.logged_in && userAccountIsAvailable) {
			cellsViewModels.add(1, createLoginInviteCell());
		}

		if(shouldShowCreationCell) {
			cellsViewModels.add(buildCreateShoppingListCell(subscriptionManager));
		}
		List<GridSectionViewModel> sectionViewModels = new ArrayList<>();
		// All cells go into one section of type ITEMS.
		sectionViewModels.add(GridSectionViewModelBase.builder().identifier(SHOPPING_LIST_IDENTIFIER).cells(cellsViewModels).type(GridSectionViewModel.Type.ITEMS).build());
		return sectionViewModels;
	}

	/**
	 * The header's add action captures the arguments of the build it came from, so a tap rebuilds
	 * sections from that same snapshot.
	 */
	private ShoppingListHeaderCellViewModel createHeaderCellViewModel(List<ShoppingListViewData> shoppingListViewDataList,
	                                                                  AuthenticationState authenticationState,
	                                                                  Boolean userAccountIsAvailable,
	                                                                  Boolean allowPreviewContent,
	                                                                  SCRATCHSubscriptionManager subscriptionManager) {
		// The cast relies on the factory returning the concrete implementation, because only it
		// exposes setAddButtonTapAction.
		ShoppingListHeaderCellViewModelImpl shoppingListHeaderCellViewModel = (ShoppingListHeaderCellViewModelImpl) componentFactory.create(ShoppingListHeaderCellViewModel.class);
		shoppingListHeaderCellViewModel.setAddButtonTapAction(new ActionImpl<ShoppingListContentBaseProvider>(this) {
			@Override
			protected void perform(ShoppingListContentBaseProvider shoppingListContentProvider) {
				final List<GridSectionViewModel> sections = shoppingListContentProvider.createSections(shoppingListViewDataList, authenticationState, userAccountIsAvailable, allowPreviewContent,
					subscriptionManager, true);
				// Published straight to the subject, bypassing the combined stream; the create
				// cell stays only until the next combined value rebuilds without it.
				sectionsObservable.notifyEvent(SCRATCHStateData.createSuccess(sections));
			}
		});

		return shoppingListHeaderCellViewModel;
	}


	/**
	 * Maps each view data to a cell in order. Placeholder entries get a placeholder cell with no
	 * buttons or actions; all others get a full cell.
	 */
	private List<ComparableViewModel> createShoppingListCellsViewModels(@Nonnull List<ShoppingListViewData> shoppingListViewDataList, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return Stream.of(shoppingListViewDataList).map(shoppingListViewData -> {
			if(!shoppingListViewData.isPlaceholder()){
				ShoppingListCellViewModel shoppingListCellViewModel = componentFactory.create(ShoppingListCellViewModel.class, shoppingListViewData);
				final ShoppingListCellViewModelImpl shoppingListCellViewModelImpl = (ShoppingListCellViewModelImpl) shoppingListCellViewModel;
				shoppingListCellViewModelImpl.setTapAction(buildCellTapAction(shoppingListViewData));
				// The rename button only switches the name field into edit mode; the actual rename
				// happens when the cell fires the rename action with the edited text.
				shoppingListCellViewModelImpl.setRenameButton(buildRenameButton(shoppingListCellViewModelImpl));
				shoppingListCellViewModelImpl.setRenameAction(buildRenameAction(shoppingListViewData, subscriptionManager));
				shoppingListCellViewModelImpl.setDeleteButton(buildDeleteButton(shoppingListViewData, subscriptionManager));
				shoppingListCellViewModelImpl.setFavoriteButton(buildFavoriteButton(shoppingListViewData, subscriptionManager));
				return shoppingListCellViewModelImpl;
			}
			else{
				return componentFactory.create(PlaceHolderShoppingListCellViewModel.class, shoppingListViewData);
			}
		}).toList();
	}

	/**
	 * Built directly rather than through the component factory; its sign-in button navigates to
	 * login.
	 */
	private LoginInviteCellViewModelImpl createLoginInviteCell() {
		final LoginInviteCellViewModelImpl loginInviteCellViewModel = new LoginInviteCellViewModelImpl(stringSource);
		loginInviteCellViewModel.setSignInButtonTapAction(new ActionImpl<ShoppingListContentBaseProvider>(this) {
			@Override
			protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
				shoppingListContentProvider.navigationDelegateProxy.navigateToLogin();
			}
		});
		return loginInviteCellViewModel.build();
	}

	/**
	 * The tapped item argument is ignored; navigation uses the view data captured when the cell
	 * was built.
	 */
	private ItemAction buildCellTapAction(@Nonnull ShoppingListViewData shoppingListViewData) {
		return new ItemActionImpl<Object, ShoppingListContentBaseProvider>(this) {
            @Override
            protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider, Object item) {
				shoppingListContentProvider.navigationDelegateProxy.navigateToDetail(shoppingListViewData);
            }
        };
	}

	/**
	 * Title and icon are fixed; the tap passes this specific cell to switchToEditableMode.
	 */
	private ButtonViewModel buildRenameButton(ShoppingListCellViewModelImpl shoppingListCellViewModel) {
		return ButtonViewModelBase.builder().title(stringSource.get(LocalizedString.ACTION_EDIT)).imageResource(PelranexImageResource.ICON_RENAME)
			.tap(new ActionImpl<ShoppingListContentBaseProvider>(this) {
				@Override
				protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
					shoppingListContentProvider.switchToEditableMode(shoppingListCellViewModel);
				}
			}).build();
	}

	/**
	 * The cast assumes the cell's name is a focusable text field. Focus is requested by setting
	 * the flag and clearing it at once, so the request acts as a one-time signal and a later
	 * rename tap can raise it again from false.
	 */
	private void switchToEditableMode(ShoppingListCellViewModelImpl shoppingListCellViewModel) {
		FocusableTextFieldViewModelBase nameTextField = (FocusableTextFieldViewModelBase) shoppingListCellViewModel.getName();
		nameTextField.setIsEnabled(true);
		nameTextField.setFocusRequested(true);
		nameTextField.setFocusRequested(false);
	}

	/**
	 * Receives the text entered in the cell's name field and forwards it with the captured list
	 * and manager.
	 */
	private InputAction<String> buildRenameAction(@Nonnull ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return new InputActionImpl<ShoppingListContentBaseProvider, String>(this) {
			@Override
			protected void perform(ShoppingListContentBaseProvider shoppingListContentProvider, String input) {
				shoppingListContentProvider.renameShoppingList(shoppingListViewData, input, subscriptionManager);
			}
		};
	}

	/**
	 * Blank or whitespace-only input is ignored with no request. Otherwise the trimmed name is
	 * sent, for example "  Weekly  " becomes "Weekly". Only the first result is read; an error
	 * shows a toast and success does nothing here.
	 */
	private void renameShoppingList(ShoppingListViewData shoppingListViewData, String input, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		if(SCRATCHStringUtils.isNotBlank(input)) {
			shoppingListController.setShoppingListName(shoppingListViewData, input.trim()).first().subscribe(subscriptionManager, this, (callbackResultViewData, shoppingListContentRefreshableProvider) -> {
				if (callbackResultViewData.hasErrors()) {
					shoppingListContentRefreshableProvider.handleError(callbackResultViewData.getError());
				}
			});
		}
	}

	/**
	 * Tapping delete only opens a confirmation dialog; no request is made until the user confirms.
	 */
	private ButtonViewModelBase buildDeleteButton(@Nonnull ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return ButtonViewModelBase.builder().title(stringSource.get(LocalizedString.ACTION_DELETE)).imageResource(PelranexImageResource.ICON_TRASH)
			.tap(new ActionImpl<ShoppingListContentBaseProvider>(this) {
				@Override
				protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
					shoppingListContentProvider.navigationDelegateProxy.showDialog(shoppingListContentProvider.buildDeleteConfirmationDialog(shoppingListViewData, subscriptionManager));
				}
			}).build();
	}

	/**
	 * The dialog's buttons capture the same list and manager, so confirming deletes exactly the
	 * list whose cell was tapped.
	 */
	private DialogViewModelBase buildDeleteConfirmationDialog(@Nonnull ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return DialogViewModelBase.builder()
				.titleLabel(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SHOPPING_LIST_CONFIRM_DELETE_TITLE)).build())
				.messageLabel(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SHOPPING_LIST_CONFIRM_DELETE_MESSAGE)).build())
				.cancelButton(buildCancelButton())
				.confirmButton(buildConfirmButton(shoppingListViewData, subscriptionManager))
				.build();
	}

	/**
	 * The cancel action is empty: choosing No sends no request.
	 */
	private ButtonViewModelBase buildCancelButton() {
		return ButtonViewModelBase.builder().title(stringSource.get(LocalizedString.NO)).tap(new ActionImpl<ShoppingListContentBaseProvider>(this) {
			@Override
			protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
				// Do nothing
			}
		}).build();
	}

	/**
	 * Confirming starts the delete request for the captured list.
	 */
	private ButtonViewModelBase buildConfirmButton(ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return ButtonViewModelBase.builder().title(stringSource.get(LocalizedString.YES)).tap(new ActionImpl<ShoppingListContentBaseProvider>(this) {
			@Override
			protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
				shoppingListContentProvider.deleteShoppingList(shoppingListViewData, subscriptionManager);
			}
		}).build();
	}

	/**
	 * Takes only the first result. An error shows a toast; success makes no local change here.
	 */
	private void deleteShoppingList(ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		shoppingListController.deleteShoppingList(shoppingListViewData).first().subscribe(subscriptionManager, this, (callbackResultViewData, shoppingListContentRefreshableProvider) -> {
			if(callbackResultViewData.hasErrors()){
				shoppingListContentRefreshableProvider.handleError(callbackResultViewData.getError());
			}
		});
	}

	/**
	 * The selected state and icon are read from isFavorite once at build time, so they change only
	 * when sections are rebuilt.
	 */
	private ButtonViewModel buildFavoriteButton(@Nonnull ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		return ButtonViewModelBase.builder()
			.isSelected(shoppingListViewData.isFavorite())
			.imageResource(shoppingListViewData.isFavorite() ? PelranexImageResource.ICON_LIST_FAVORITE_ON : PelranexImageResource.ICON_LIST_FAVORITE_OFF)
			.tap(new ActionImpl<ShoppingListContentBaseProvider>(this) {
				@Override
				protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
					shoppingListContentProvider.setFavoriteShoppingList(shoppingListViewData, subscriptionManager);
				}
			})
			.build();
	}

	/**
	 * The default-list analytics event is tracked only after a result without errors.
	 */
	private void setFavoriteShoppingList(ShoppingListViewData shoppingListViewData, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		shoppingListController.setFavoriteShoppingList(shoppingListViewData).first().subscribe(subscriptionManager, this, (callbackResultViewData, shoppingListContentRefreshableProvider) -> {
			if(callbackResultViewData.hasErrors()){
				shoppingListContentRefreshableProvider.handleError(callbackResultViewData.getError());
			}
			else{
				analyticsController.trackDefineDefaultList();
			}
		});
	}

	/**
	 * The cast relies on the factory returning the implementation; pressing return in the cell
	 * triggers creation.
	 */
	private CreateShoppingListCellViewModelImpl buildCreateShoppingListCell(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		CreateShoppingListCellViewModelImpl createShoppingListViewModel = (CreateShoppingListCellViewModelImpl) componentFactory.create(CreateShoppingListCellViewModel.class);
		createShoppingListViewModel.setOnTapReturnAction(new ActionImpl<ShoppingListContentBaseProvider>(this) {
			@Override
			protected void perform(@Nonnull ShoppingListContentBaseProvider shoppingListContentProvider) {
				shoppingListContentProvider.handleCreateCellEnterTap(createShoppingListViewModel, subscriptionManager);
			}
		});

		return createShoppingListViewModel;
	}

	/**
	 * The name is read and the field is cleared before the blank check, so blank input is cleared
	 * too and leaves the cell enabled. For a real name the cell is disabled during the request and
	 * re-enabled after the first result, error or not. Example: "  Groceries " creates "Groceries"
	 * and tracks "Groceries".
	 */
	private void handleCreateCellEnterTap(CreateShoppingListCellViewModelImpl createShoppingListCell, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
		final String shoppingListName = createShoppingListCell.getName().getText();
		createShoppingListCell.getName().setText("");
		if(SCRATCHStringUtils.isNotBlank(shoppingListName)){
			createShoppingListCell.setIsEnabled(false);
			shoppingListController.createShoppingList(shoppingListName.trim()).first().subscribe(subscriptionManager, this, (callbackResultViewData, shoppingListContentRefreshableProvider) -> {
				if(callbackResultViewData.hasErrors()){
					shoppingListContentRefreshableProvider.handleError(callbackResultViewData.getError());
				}
				else{
					shoppingListContentRefreshableProvider.analyticsController.trackShoppingListCreation(ShoppingListCreationSource.ShoppingLists, shoppingListName.trim());
				}
				createShoppingListCell.setIsEnabled(true);
			});
		}
	}

	/**
	 * Every request error is shown as an error toast with the localized message through the
	 * navigation proxy.
	 */
	private void handleError(ErrorViewData callbackError) {
		navigationDelegateProxy.showToastMessage(Toaster.error(callbackError.getLocalizedMessage()));
	}

	/**
	 * A null result becomes an empty list, so a successful callback with no data still yields a
	 * section holding the header.
	 */
	private List<ShoppingListViewData> getResultOrEmpty(@Nullable List<ShoppingListViewData> result) {
		return result == null ? Collections.emptyList() : result;
	}
}
