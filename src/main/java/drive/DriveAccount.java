package drive;

import lang.Checks;

/** A connected Google Drive account. */
public final class DriveAccount {
	public final String emailAddress;
	public final String displayName;

	/**
	 * @param emailAddress the account's e-mail address
	 * @param displayName label for the account; may be null
	 */
	public DriveAccount(String emailAddress, String displayName) {
		this.emailAddress = emailAddress;
		this.displayName = displayName;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof DriveAccount)) return false;
		final DriveAccount that = (DriveAccount) other;
		// Equality needs both the address and the display name to match, so the same address with
		// a different label counts as a different account.
		if (!Checks.equal(emailAddress, that.emailAddress)) return false;
		if (!Checks.equal(displayName, that.displayName)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Throws NullPointerException when emailAddress is null, although equals accepts a null
		// address. A null displayName hashes as 0.
		return (emailAddress.hashCode() * 31) + (displayName != null ? displayName.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "DriveAccount(emailAddress=" + emailAddress + ", displayName=" + displayName + ")";
	}
}
