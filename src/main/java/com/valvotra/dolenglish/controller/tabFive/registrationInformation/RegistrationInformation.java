/*
 * A child fragment of TabFiveFragment for the registration information page. When the view is
 * created, initView sets the parent's header to the Registration_information string, wires the
 * Areas of interest and Home buttons, and fills three spinners with fixed text entries. Areas of
 * interest opens an AreasOfInterestDialog, which shows itself on construction, and Home asks the
 * parent to push a HomeDetailsOne fragment. The fragment must be hosted inside a TabFiveFragment,
 * because getParentFragment is cast to that type.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;

import java.util.ArrayList;
import java.util.List;

public class RegistrationInformation extends Fragment implements View.OnClickListener {
    private String TAG = "RegistrationInformation";
    private Button btnAreasOfInterest;
    private Button btnHome;
    private Spinner spinnerOne;
    private Spinner spinnerTwo;
    private Spinner spinnerThree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.information_layout, container, false);
        initView(v);
        return v;
    }
    @Override
    public void onClick(View v) {
        if (v == btnAreasOfInterest) {
            // No reference is kept, because the dialog's constructor calls show, so creating it is
            // enough.
            new AreasOfInterestDialog(getActivity());
        } else if (v == btnHome) {
            home();
        }
    }
    /**
     * Called from onCreateView, so the parent fragment and the activity are already available for
     * the cast and for getActivity.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Registration_information), true);
        btnAreasOfInterest = (Button) v.findViewById(R.id.btnAreasOfInterest);
        btnHome = (Button) v.findViewById(R.id.btnHome);
        btnAreasOfInterest.setOnClickListener(this);
        btnHome.setOnClickListener(this);

        // Each spinner gets its own ArrayAdapter over a three-item list, using the framework's
        // simple_spinner_item for the closed view and simple_spinner_dropdown_item for the open
        // list.
        spinnerOne = (Spinner) v.findViewById(R.id.spinnerOne);
        spinnerTwo = (Spinner) v.findViewById(R.id.spinnerTwo);
        spinnerThree = (Spinner) v.findViewById(R.id.spinnerThree);

        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        list.add("Car manufacturer/ Car type");
        list.add("Car manufacturer/ Car type");
        list.add("Car manufacturer/ Car type");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerOne.setAdapter(dataAdapter);

        // Spinner Drop down elements
        List<String> list1 = new ArrayList<String>();
        list1.add("Body Type");
        list1.add("Body Type");
        list1.add("Body Type");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list1);
        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerTwo.setAdapter(dataAdapter1);


        // Spinner Drop down elements
        List<String> list2 = new ArrayList<String>();
        list2.add("Year");
        list2.add("Year");
        list2.add("Year");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list2);
        // Drop down layout style - list view with radio button
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerThree.setAdapter(dataAdapter2);
    }

    /**
     * A new HomeDetailsOne instance is passed to addChild on each press, always under the tag
     * HomeDetailsOne.
     */
    private void home(){
        ((TabFiveFragment) getParentFragment()).addChild("HomeDetailsOne", new HomeDetailsOne());
    }
}
