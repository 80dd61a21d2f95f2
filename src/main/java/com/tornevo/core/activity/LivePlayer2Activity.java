package com.tornevo.core.activity;

/**
 * The second live player: plays the live class at the "url" extra under its "title", as
 * LivePlayer1Activity does.
 */
public class LivePlayer2Activity extends LivePlayer1Activity {
}
