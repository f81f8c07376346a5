/*
 * Steps of the meet-your-bot flow, declared from INTRO to HANDOFF.
 */
package app.chat;

public enum MeetYourBotStage {
   INTRO,
   BOT_NAME,
   VOICE,
   USER_NAME,
   USER_AGE,
   HANDOFF;
}
