/*
 * Stand-in for the realtime database SDK (see FirebaseDatabase): receives a path's data.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
