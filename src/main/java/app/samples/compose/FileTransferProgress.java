/*
 * Holds one transfer progress snapshot: an integer percentage and two ready-made strings for the
 * downloaded amount and the speed. Equality, hashing and the string form are built from these
 * three values.
 */
package app.samples.compose;

import kotlin.jvm.internal.Intrinsics;

import text.format.KeyJoiner;

import text.layout.HashBuilder;

public final class FileTransferProgress
{
    public final int percentage;
    public final String downloadedBytes;
    public final String transferSpeed;

    public FileTransferProgress(int percentage, String downloadedBytes, String transferSpeed)
    {
        this.percentage = percentage;
        this.downloadedBytes = downloadedBytes;
        this.transferSpeed = transferSpeed;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof FileTransferProgress))
        {
            return false;
        }

        FileTransferProgress other1 = (FileTransferProgress) other;
        // The int field is compared first. The strings go through Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this.percentage != other1.percentage)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadedBytes, other1.downloadedBytes))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferSpeed, other1.transferSpeed))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The percentage hash is scaled by 31 before HashBuilder.combine mixes in downloadedBytes;
        // the transferSpeed hash is added on the next line.
        int result = HashBuilder.combine(Integer.hashCode(this.percentage) * 31, 31, this.downloadedBytes);
        return this.transferSpeed.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // The builder holds everything up to "transferSpeed=", and KeyJoiner.join is given the
        // speed value and the closing parenthesis to finish it.
        return KeyJoiner.join(new StringBuilder("FileTransferProgress(percentage=").append(this.percentage)
                .append(", downloadedBytes=").append(this.downloadedBytes).append(", transferSpeed="),
                this.transferSpeed, ")");
    }
}
