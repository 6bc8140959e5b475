package app.source;

/** The other word source that RepositoryHolder can hold. */
public interface DataSource {
}
