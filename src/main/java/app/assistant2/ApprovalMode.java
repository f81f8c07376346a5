/*
 * Lists the three ways a tool call can be approved before it runs.
 */
package app.assistant2;

public enum ApprovalMode {
  AUTOMATIC,
  REQUIRE_USER_APPROVAL,
  DEPENDS_ON_ARGUMENTS;
}
