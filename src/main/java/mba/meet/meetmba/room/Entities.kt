package mba.meet.meetmba.room

/*
 * Entities the @Database annotation of AppDatabase names that hold no table of their own: Room's
 * runtime takes the schema from AppDatabase_Impl, which creates the tables the DAOs use.
 */

class Network

class NetworkProfileListItem

class JoinedHudlRequestLis1Item

class JoinedHudlRequestLis2Item

class MyHudlis1Item

class MyHudlis2Item

class MyHudlis3Item

class AllHudlis1Item

class AllHudlis2Item

class AllHudlis3Item

class Huddle

class Chat

class HuddlePost

class HuddleFile

class HuddleReplyTo

class HuddleReactions
