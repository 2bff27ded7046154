/*
 * Shows one doctor's details in a RecyclerView with pull-to-refresh and sends user actions to
 * MainPresenter. onCreateView inflates and binds the layout, then initBase builds the adapter,
 * using the "adate" argument when one is present. onViewCreated then requests details with the
 * host activity's "aid" intent extra. getDataSuccess appends the returned doctor entries and may
 * write a returned user code into the field that the last code request captured. The adapter's
 * callbacks start either a booking submission or a verification-code request.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerAptmtscheduling;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.DoctorDetailRecycleAdapter;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class DoctorDetailFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;

    private View rootView = null;

    private DoctorDetailRecycleAdapter adapter;
    /**
     * Assigned in Onclickgetcode from the view the adapter passes in, and read by getDataSuccess
     * when a user code comes back.
     */
    BiuEditText myappointmentPhoneCodeEt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_recycle, container, false);
        // Binding has to happen before initBase, which dereferences recyclerView and layRefresh.
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter already exists at this point because onCreateView built it, and
        // getDataSuccess appends to it.
        mvpPresenter.doctordetailRetrofitRxjava((getActivity().getIntent().getStringExtra("aid")));
    }

    private void initBase() {
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));


        Bundle bundle = getArguments();
        // A null Bundle and a Bundle without "adate" both fall back to the single-argument adapter
        // constructor.
        if (bundle == null || bundle.getString("adate") == null) {
            recyclerView.setAdapter(adapter = new DoctorDetailRecycleAdapter(getActivity()));
        } else {
            String strPos = bundle.getString("adate");
            recyclerView.setAdapter(adapter = new DoctorDetailRecycleAdapter(getActivity(), strPos));
        }


        adapter.setOnItemClickListener(new ItemClickListenerAptmtscheduling() {
            @Override
            public void Onclick(String strClick, String strTime1, String strTime2, String strTime3, String strTime4, String strTime5, String strTime6,String strTime7) {
                // The arguments are reordered: strTime4 moves to the end, so the presenter gets
                // times 1, 2, 3, 5, 6, 7, then 4.
                mvpPresenter.submitbookingweekRetrofitRxjava(strClick, strTime1, strTime2, strTime3, strTime5, strTime6, strTime7,strTime4);
            }
        });

        // This overload takes ItemClickListener, a different type from the listener above. Of its
        // methods, only Onclickgetcode does anything.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void Onclick(View v, int position) {

            }

            @Override
            public void Onclickgetcode(String param, View view) {
                // The view is kept as a BiuEditText so a code that comes back in getDataSuccess
                // can be written into it.
                mvpPresenter.getcodeRetrofitRxjava(param, "isregister");
                myappointmentPhoneCodeEt = (BiuEditText) view;
            }

            @Override
            public void OnLongClick(View v, int position) {

            }

            @Override
            public void Onclick(boolean strClick, int parentId, int pos, int isGood, int bookingid) {

            }

            @Override
            public void Onclickrb(int parentId, String typePosition, String strContent) {

            }
        });


    }


    @Override
    public void onRefresh() {
        // The Handler is tied to the calling thread's looper, so the reload runs on a later turn
        // of that loop rather than inside the refresh callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Old entries are cleared before the new request so the reloaded data is appended
                // to an empty list and not duplicated.
                if (adapter.getItemCount() != 0) {
                    adapter.clearAdapter();
                }
                mvpPresenter.doctordetailRetrofitRxjava((getActivity().getIntent().getStringExtra("aid")));
                // The spinner stops right after the request is issued, not when the response
                // arrives.
                layRefresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(MainModel model) {
        // Entries are added only when the result code is "200" and doctor data is present. The
        // toast below shows the server message in every case.
        if ("200".equals(model.getResultcode()) && model.getResultvalue().getDoctord() != null) {
            adapter.addDatas(model.getResultvalue().getDoctord());
        }
        // This check does not depend on the result code. A user code is shown whenever the
        // response carries one.
        if (model.getResultvalue().getUser() != null && model.getResultvalue().getUser().getUcode() != null) {
            myappointmentPhoneCodeEt.setText(model.getResultvalue().getUser().getUcode());
        }
        ToastUtils.show(model.getResultmsg());
    }

    @Override
    public void getDataFail(String msg) {
        // The msg parameter is not used; a fixed network-error string is shown instead.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(adapter);//适配器在构造时注册
        super.onDestroyView();
        // Nulls recyclerView and layRefresh through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

    /**
     * Creates the fragment with no arguments, so initBase takes the branch without "adate" unless
     * setArguments is called afterwards.
     */
    public static DoctorDetailFragment newInstance() {
        return new DoctorDetailFragment();
    }
}
