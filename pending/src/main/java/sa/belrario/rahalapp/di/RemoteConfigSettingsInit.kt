package sa.belrario.rahalapp.di

import z3.c_2

object RemoteConfigSettingsInit : (c_2.b_2) -> Unit {
    override fun invoke(settings: c_2.b_2) {
        settings.apply {
            // Sets the field named a to 1800; what it controls belongs to c_2.b_2.
            a = 1800
        }
    }
}
