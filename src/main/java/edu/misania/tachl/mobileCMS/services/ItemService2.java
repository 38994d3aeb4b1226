package edu.misania.tachl.mobileCMS.services;

public class ItemService2 {
}
