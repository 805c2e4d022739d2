/*
 * Signs the customer in. One LoginModel instance is given both to the binding, which fills it from
 * the form, and to LoginViewModel.login when the button is pressed. The login therefore reads
 * whatever the form has put in that same object. The register link is handed to the view model as
 * well.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.category.LoginViewModel
import lorvilia.opencart.mobikul.databinding.LoginBinding
import lorvilia.opencart.mobikul.model.LoginModel

/** Signs the customer in with an e-mail address and password; its register link opens the sign-up screen. */
class LoginActivity : BaseActivity() {
    lateinit var binding: LoginBinding
    /**
     * Created once per activity instance, so the binding and the login button always share the
     * same object.
     */
    private val loginModel = LoginModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        val toolbar = binding.toolbar as Toolbar
        setToolbar(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.findViewById<TextView>(R.id.title)!!.text = getString(R.string.account_login_title)
        val viewModel = LoginViewModel(this)
        binding.setLoginModel(loginModel)
        binding.setViewModel(viewModel)
        binding.loginButton.setOnClickListener { viewModel.login(loginModel) }
        // Opening the sign-up screen is left to the view model; the activity only forwards the
        // click.
        binding.register.setOnClickListener { viewModel.openSignUp() }
    }
}
