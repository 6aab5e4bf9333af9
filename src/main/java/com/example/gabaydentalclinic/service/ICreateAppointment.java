package com.example.gabaydentalclinic.service;

public interface ICreateAppointment {
}
