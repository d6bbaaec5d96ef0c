/*
 * Supplies the Android ViewModelProvider with TokenizationViewModel instances, each built around
 * the single repository passed to the constructor.
 */
package com.payment.paymentsdk.tokenizationpayment.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.tokenizationpayment.model.repo.TokenizationRepository;
import com.payment.paymentsdk.tokenizationpayment.viewmodel.TokenizationViewModel;

public final class TokenizationViewModelFactory implements ViewModelProvider.Factory {

    private final TokenizationRepository repository;

    public TokenizationViewModelFactory(TokenizationRepository repo) {
        this.repository = repo;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Passes for TokenizationViewModel itself or any of its supertypes, such as ViewModel;
        // every other class falls through to the exception.
        if (modelClass.isAssignableFrom(TokenizationViewModel.class)) {
            return new TokenizationViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
