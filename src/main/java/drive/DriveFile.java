/*
 * Immutable value describing one Drive file, compared field by field in equals and hashCode.
 */
package drive;

import lang.Checks;

/** A backup archive present in the user's Drive. */
public final class DriveFile {
	public final String id;
	public final String name;
	public final long sizeBytes;
	public final long createdTimeMs;
	public final String appVersionName;
	/**
	 * appVersionName and applicationId may be null: equals compares them null-safely, and hashCode
	 * maps null to 0.
	 */
	public final String applicationId;

	public DriveFile(String id, String name, long sizeBytes, long createdTimeMs, String appVersionName, String applicationId) {
		this.id = id;
		this.name = name;
		this.sizeBytes = sizeBytes;
		this.createdTimeMs = createdTimeMs;
		this.appVersionName = appVersionName;
		this.applicationId = applicationId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof DriveFile)) return false;
		final DriveFile that = (DriveFile) other;
		if (!Checks.equal(id, that.id)) return false;
		if (!Checks.equal(name, that.name)) return false;
		if (sizeBytes != that.sizeBytes) return false;
		if (createdTimeMs != that.createdTimeMs) return false;
		if (!Checks.equal(appVersionName, that.appVersionName)) return false;
		if (!Checks.equal(applicationId, that.applicationId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds all six fields with multiplier 31 in declaration order, wrapping on overflow. id
		// and name are dereferenced directly, so they must be non-null here. sizeBytes is followed
		// by three more multiplications, so two files differing only in size differ by 29791
		// (31^3) times the difference of their Long.hashCode values.
		return (((((((((id.hashCode() * 31) + name.hashCode()) * 31) + Long.hashCode(sizeBytes)) * 31) + Long.hashCode(createdTimeMs)) * 31) + (appVersionName != null ? appVersionName.hashCode() : 0)) * 31) + (applicationId != null ? applicationId.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "DriveFile(id=" + id + ", name=" + name + ", sizeBytes=" + sizeBytes + ", createdTimeMs=" + createdTimeMs + ", appVersionName=" + appVersionName + ", applicationId=" + applicationId + ")";
	}
}
