package selveria.cfmu.cua;

/**
 * NM releases, oldest first; a stream carries the fields of its release and of the ones before.
 */
public enum NMVersion
{
  NM_VERSION_23_0_0,
  NM_VERSION_24_0_0;

  /**
   * True when this release is later than the given one, or the same one when inclusive.
   */
  public boolean after(NMVersion version, boolean inclusive)
  {
    return inclusive ? compareTo(version) >= 0 : compareTo(version) > 0;
  }
}
