package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.cua.NMVersion;

/**
 * Context of one binary read: the NM version of the stream, the newest unless given.
 */
public class UnmarshallingContext
{
  private final NMVersion version;

  public UnmarshallingContext()
  {
    this(NMVersion.values()[NMVersion.values().length - 1]);
  }

  public UnmarshallingContext(NMVersion version)
  {
    ClassMarshaller.initialisePending();
    this.version = version;
  }

  public NMVersion getVersion()
  {
    return version;
  }
}
